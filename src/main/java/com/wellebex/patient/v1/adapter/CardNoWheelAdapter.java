package com.wellebex.patient.v1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter;
import com.wellebex.netbus.v1.response.patient.PatientCardAddRes;
import com.wellebex.ui.wheel.AbstractWheel;

import java.util.List;

public class CardNoWheelAdapter extends MultiWheelBaseAdapter<PatientCardAddRes> {


	private LayoutInflater inflater;
	private List<PatientCardAddRes> dataList;

	// 由 fixHelper 绑定本类的 native 方法实现
	static {
		fixHelper.fixfunc(new int[]{6014, 6015, 6016, 6017});
	}

	public CardNoWheelAdapter(Context context) {
		super(context);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public native int getItemsCount();


	@Override
	public native View getItem(int index, View cachedView, ViewGroup parent);




	@Override
	protected native CharSequence getItemText(int index);

	@Override
	public void setDataList(List<PatientCardAddRes> viewData) {
		this.dataList = viewData;
	}

	@Override
	public List<PatientCardAddRes> getDataList() {
		return dataList;
	}

	@Override
	public native void onChanged(AbstractWheel wheel, int oldValue, int newValue, int curIndex,
	 List<MultiWheelBaseAdapter<PatientCardAddRes>> adapterList , LinearLayout itemContainer);


	private class ViewHolder {
		TextView cardNoTV;
		TextView crtDateTV;
	}




}
