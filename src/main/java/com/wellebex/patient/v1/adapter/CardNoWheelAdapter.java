/*
 * Supplies rows for a single-level wheel picker, each row showing a card's number and creation
 * date from a list of card-add responses. The list is handed in through setDataList and read back
 * by getDataList, and until then the wheel counts zero items. Because there is only one wheel,
 * onChanged has no other level to update.
 */
package com.wellebex.patient.v1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter;
import com.wellebex.netbus.v1.response.patient.PatientCardAddRes;
import com.wellebex.ui.wheel.AbstractWheel;

import java.util.List;

public class CardNoWheelAdapter extends MultiWheelBaseAdapter<PatientCardAddRes> {


	private LayoutInflater inflater;
	private List<PatientCardAddRes> dataList;

	static {
		fixHelper.fixfunc(new int[]{6014, 6015, 6016, 6017});
	}

	public CardNoWheelAdapter(Context context) {
		super(context);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getItemsCount() {
		// A null list counts as empty, so the wheel can be built before any data arrives.
		return dataList == null ? 0 : dataList.size();
	}


	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		ViewHolder holder;
		// A row is inflated only when the wheel has no view to recycle. Its two text views are
		// kept in the view's tag, so later calls reuse them instead of looking them up again.
		if (cachedView == null) {
			cachedView = inflater.inflate(R.layout.patient_item_card_no_wheel, parent, false);
			holder = new ViewHolder();
			holder.cardNoTV = (TextView) cachedView.findViewById(R.id.card_no_t_v);
			holder.crtDateTV = (TextView) cachedView.findViewById(R.id.crt_date_t_v);
			cachedView.setTag(holder);
		} else {
			holder = (ViewHolder) cachedView.getTag();
		}
		holder.cardNoTV.setText(dataList.get(index).getPatCardNo());
		holder.crtDateTV.setText(dataList.get(index).getCrtDate());
		return cachedView;
	}




	@Override
	protected CharSequence getItemText(int index) {
		// The card number alone is the item's text, while the row view built in getItem also shows
		// the date.
		return dataList.get(index).getPatCardNo();
	}

	@Override
	public void setDataList(List<PatientCardAddRes> viewData) {
		this.dataList = viewData;
	}

	@Override
	public List<PatientCardAddRes> getDataList() {
		return dataList;
	}

	@Override
	public void onChanged(AbstractWheel wheel, int oldValue, int newValue, int curIndex,
	 List<MultiWheelBaseAdapter<PatientCardAddRes>> adapterList , LinearLayout itemContainer) {
		// 只有一级，不联动
	}


	private class ViewHolder {
		TextView cardNoTV;
		TextView crtDateTV;
	}




}
