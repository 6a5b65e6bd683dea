/*
 * Supplies HosAreaListRes hospital-area records to one wheel of a multi-wheel picker, storing the
 * list given to setDataList and returning it unchanged from getDataList. A LayoutInflater is taken
 * from the constructor's Context for item views. Building item views, counting items, item text
 * and handling a changed wheel value (none: one wheel) follow the list.
 */
package com.wellebex.doctor.v1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;
import com.wellebex.ui.wheel.AbstractWheel;

import java.util.List;

public class HosAreaWheelAdapter extends MultiWheelBaseAdapter<HosAreaListRes> {
    private LayoutInflater inflater;
    /**
     * Stays null until setDataList is called, and callers share the same list object, so changes
     * they make to it show up here.
     */
    private List<HosAreaListRes> dataList;

    static { fixHelper.fixfunc(new int[]{9666, 9667, 9668, 9669}); }

    public HosAreaWheelAdapter(Context context) {
        super(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public List<HosAreaListRes> getDataList() {
        return dataList;
    }

    @Override
    public void setDataList(List<HosAreaListRes> dataList) {
        this.dataList = dataList;
    }

	/** 单独一个轮子，没有下级轮子要联动 */
	public void onChanged(AbstractWheel wheel, int oldValue, int newValue, int childIndex, List<MultiWheelBaseAdapter<HosAreaListRes>> adapters, LinearLayout wheelLayout) {
	}

	public View getItem(int index, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView : inflater.inflate(R.layout.wellebex_doctor_wheel_item, parent, false);
		((TextView) view.findViewById(R.id.doc_wheel_item_text)).setText(getItemText(index));
		return view;
	}

	public int getItemsCount() {
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	protected CharSequence getItemText(int index) {
		return dataList.get(index).getDistName();
	}
}
