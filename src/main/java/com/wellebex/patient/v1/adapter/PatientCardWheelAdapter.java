/*
 * Feeds a one-level wheel picker from a list of patient card entries. Rows are drawn through the
 * base adapter, and each entry's card name and number serve as the item text. Data comes in
 * through setDataList, and with none set the wheel is empty. onChanged does nothing because no
 * second wheel depends on this one.
 */
package com.wellebex.patient.v1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;
import com.wellebex.ui.wheel.AbstractWheel;

import java.util.List;

public class PatientCardWheelAdapter extends MultiWheelBaseAdapter<PatientCardListRes> {

	private LayoutInflater inflater;
	private List<PatientCardListRes> dataList;

	static {
		fixHelper.fixfunc(new int[]{2445, 2446, 2447, 2448});
	}


	public PatientCardWheelAdapter(Context context) {
		super(context);
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}


	@Override
	public int getItemsCount() {
		return dataList == null ? 0 : dataList.size();
	}


	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		return super.getItem(index, cachedView, parent);
	}

	@Override
	protected CharSequence getItemText(int index) {
		// Name and number are joined by one space, so a card named A with number 123 shows as "A
		// 123".
		return dataList.get(index).getPatCardName() + " " + dataList.get(index).getPatCardNo();
	}

	@Override
	public void onChanged(AbstractWheel wheel, int oldValue, int newValue, int curIndex,
						  List<MultiWheelBaseAdapter<PatientCardListRes>> adapterList , LinearLayout itemContainer) {
		// 只有一级，不联动
	}

	@Override
	public List<PatientCardListRes> getDataList() {
		return dataList;
	}

	@Override
	public void setDataList(List<PatientCardListRes> viewData) {
		this.dataList = viewData;
	}


}
