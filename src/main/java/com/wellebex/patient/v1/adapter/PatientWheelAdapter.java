package com.wellebex.patient.v1.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.ui.wheel.adapters.AbstractWheelTextAdapter;

import java.util.List;

public class PatientWheelAdapter extends AbstractWheelTextAdapter {
	
	private List<String> dataList;

	// 由 fixHelper 绑定本类的 native 方法实现
	static {
		fixHelper.fixfunc(new int[]{5828, 5829, 5830});
	}

	public PatientWheelAdapter(Context context, List<String> dataList) {
		super(context, R.layout.threelink_picker_data_layout, 0);
	
		this.dataList = dataList;
		
		setItemTextResource(R.id.country_name);
	}

	@Override
	public native View getItem(int index, View cachedView, ViewGroup parent);

	@Override
	public native int getItemsCount();

	@Override
	public native CharSequence getItemText(int index);
	
	
}
