/*
 * Supplies HosClinicDateEntity items to one wheel of a multi-wheel picker, keeping whatever list a
 * caller passes to setDataList and handing that same list back from getDataList. The constructor
 * fetches a LayoutInflater from the given Context for building item views. Item views, item count,
 * item text and the reaction to a wheel's value change are native methods.
 */
package com.wellebex.doctor.v1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;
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

	native public void onChanged(AbstractWheel wheel, int oldValue, int newValue, int childIndex, List<MultiWheelBaseAdapter<HosClinicDateEntity>> adapters, LinearLayout wheelLayout);

	native public View getItem(int index, View convertView, ViewGroup parent);

	native public int getItemsCount();

	@Override
	native protected CharSequence getItemText(int index);
}
