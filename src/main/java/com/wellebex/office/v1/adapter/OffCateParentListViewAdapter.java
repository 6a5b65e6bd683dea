/*
 * Backs a list view of department categories and tracks one selected row. getView inflates or
 * reuses a row and marks its text view selected when the row matches selectedPos. It also sets a
 * click listener that calls setSelectedPosition, which stores the position, caches a display name
 * and calls notifyDataSetChanged so the visible rows are rebound and the highlight moves.
 */
package com.wellebex.office.v1.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.netbus.v1.response.hos.HosOffCategoryRes;

import java.util.ArrayList;
import java.util.List;

public class OffCateParentListViewAdapter extends ArrayAdapter<HosOffCategoryRes>{
	 
    /**
     * -1 means no row is selected. getSelectedOffId treats any index outside 0..getCount()-1 as no
     * selection and returns an empty string.
     */
    public int selectedPos = -1;// 表示 我当前选中的位置  
    private String selectedText = "";
	private int padding = 0;
	private int selectedColor;
	private ColorStateList normalColor;

	public OffCateParentListViewAdapter(Context context, List<HosOffCategoryRes> data) {  
    	// A null list is replaced with an empty ArrayList, so getCount and getItem work on an
    	// empty adapter.
    	super(context, 0, data == null ? new ArrayList<HosOffCategoryRes>() : data); 
		selectedColor = context.getResources().getColor(R.color.wellebex_app_color_87_black);
		normalColor = context.getResources().getColorStateList(R.color.wellebex_selector_offcate_parent_listitem);
    }  
    
	public String getSelectedOffName() {
		return selectedText;
	}
	public String getSelectedOffId() {
		return ((selectedPos >= 0) && (selectedPos < getCount())) ? getItem(selectedPos).getId() : "";
	}
  
    /**
     * position must be a valid index, because the item is fetched before the label is chosen; row
     * 0 gets a fixed label rather than its own name. No rows are redrawn until the next notify.
     */
    public void setSelectedPositionNoNotify(int position){
    	selectedPos = position;
    	HosOffCategoryRes item = getItem(selectedPos);
		selectedText = (selectedPos == 0 ? "全部部门" : item.getName());
    }
    
    public void setSelectedPosition(int position) {
        // 重新设置 状态 值，然后进行刷新。  
        setSelectedPositionNoNotify(position);
        super.notifyDataSetChanged();  
    }  

     
	public int getSelectedPosition() {
		return selectedPos;
	}  

	@Override
	public View getView(final int position, final View convertView,  
			final ViewGroup parent) {  
	    OffParentListViewHolder holder = null;  
	    View view = convertView;
	    if (null == view) {  
	        holder = new OffParentListViewHolder();  
	        LayoutInflater inflater = LayoutInflater.from(getContext());  
	        view = inflater.inflate(  
	                R.layout.wellebex_offcate_listview_item, null);  
        	holder.officeName = (TextView) view.findViewById(R.id.wellebex_offcate_parent_item_tv_offname);  
	        view.setTag(holder);  
	        // Horizontal padding is twice the vertical padding; with padding at 0, every side gets
	        // 0.
	        holder.officeName.setPadding(padding*2, padding, padding*2, padding);
	        // A ColorStateList lets the selected state set below switch the text colour without
	        // setting a colour on each bind.
	        holder.officeName.setTextColor(normalColor);
	    } else {  
	    	holder = (OffParentListViewHolder) view.getTag();  
	    }  
	    // Both branches are needed, because a reused row may still carry the selected state from
	    // its previous position.
	    if(position == selectedPos){
	    	holder.officeName.setSelected(true);
	    } else {
	    	holder.officeName.setSelected(false);
	    }
	    holder.officeName.setText(getItem(position).getName());

	    //此处只针对item跟随点击事件进行
	    holder.officeName.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setSelectedPosition(position);
			}
		});
	    
	    return view;
	}
    
    
    // 方便刷新listview用的
    private class OffParentListViewHolder {  
    	private TextView officeName;   
    } 
}
