/*
 * Wheel adapter that shows a list of strings, one per item, in a shared picker row layout. The
 * date and relation dialogs build one adapter per wheel and read selections back through
 * getItemText.
 */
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

	static {
		fixHelper.fixfunc(new int[]{5828, 5829, 5830});
	}

	public PatientWheelAdapter(Context context, List<String> dataList) {
		super(context, R.layout.threelink_picker_data_layout, 0);
	
		this.dataList = dataList;
		
		// Tells the base adapter which text view in the row layout receives each item's text.
		setItemTextResource(R.id.country_name);
	}

	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		return super.getItem(index, cachedView, parent);
	}

	@Override
	public int getItemsCount() {
		// A null list gives an empty wheel.
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public CharSequence getItemText(int index) {
		return dataList.get(index);
	}
	
	
}
