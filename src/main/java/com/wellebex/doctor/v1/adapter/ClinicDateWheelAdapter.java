/*
 * Supplies HosClinicDateEntity items to one wheel of a multi-wheel picker, keeping whatever list a
 * caller passes to setDataList and handing that same list back from getDataList. The constructor
 * fetches a LayoutInflater from the given Context for building item views. Item views, item count,
 * item text and the reaction to a wheel's value change (none: one wheel) follow the list.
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
import com.wellebex.doctor.v1.entity.HosClinicDateEntity;
import com.wellebex.ui.wheel.AbstractWheel;

import java.util.List;

public class ClinicDateWheelAdapter extends MultiWheelBaseAdapter<HosClinicDateEntity> {
    private LayoutInflater inflater;
    /**
     * Held by reference as given, with no copy made; it is null until setDataList runs, so
     * getDataList returns null before that.
     */
    private List<HosClinicDateEntity> dataList;


    static { fixHelper.fixfunc(new int[]{8757, 8758, 8759, 8760}); }

    public ClinicDateWheelAdapter(Context context) {
        super(context);
        // Looked up once here, so every later item view is built from the inflater of the Context
        // passed at construction.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public List<HosClinicDateEntity> getDataList() { return dataList; }

    @Override
    public void setDataList(List<HosClinicDateEntity> dataList) {
        this.dataList = dataList;
    }

	/** 单独一个轮子，没有下级轮子要联动 */
	public void onChanged(AbstractWheel wheel, int oldValue, int newValue, int childIndex, List<MultiWheelBaseAdapter<HosClinicDateEntity>> adapters, LinearLayout wheelLayout) {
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
		return dataList.get(index).getTxt();
	}
}
