/*
 * Binds a list of patients to selectable rows showing the name, an insurance label, and optionally
 * the patient's card number and card type. One row at a time is marked selected through
 * setSelectedPositiion, which redraws the list. Each row's edit button gets a fresh click object
 * holding that row's patient and position. That object forwards to the listener given at
 * construction.
 */
package com.wellebex.patient.v1.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import android.view.LayoutInflater;
import com.wellebex.netbus.v1.response.patient.PatientListRes;
import com.wellebex.patient.v1.listener.IPatientSelectEditClickListener;

import java.util.List;

/**
 * 就诊人列表adapter
 */
public class PatientListForSelectAdapter extends BaseAdapter {
	/** 就诊人数据 */
	private List<PatientListRes> patientList;
	/** 是否显示就诊卡 */
	private boolean showPatCard = false;
	/** 就诊人编辑监听 */
	private IPatientSelectEditClickListener clickListener;

	/**
	 * -1 matches no row, so nothing is marked selected until a position is set.
	 */
	private int selectedPosition = -1;

	static {
		fixHelper.fixfunc(new int[]{681, 682, 683, 684, 685, 686});
	}

	/**
	 * Static accessor that lets the row click object in this package reach the private listener.
	 */
	static IPatientSelectEditClickListener access$100(PatientListForSelectAdapter adapter) {
		return adapter.clickListener;
	}

	public PatientListForSelectAdapter(List<PatientListRes> patientList, boolean showPatCard,
									   IPatientSelectEditClickListener clickListener) {
		this.patientList = patientList;
		this.showPatCard = showPatCard;
		this.clickListener = clickListener;
	}

	public void setSelectedPositiion(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return patientList == null ? 0 : patientList.size();
	}

	public PatientListRes getPatient(int position) {
		return patientList.get(position);
	}

	@Override
	public Object getItem(int position) {
		return getPatient(position);
	}

	@Override
	public long getItemId(int position) {
		// The patient's id is used rather than the position, so a row's id follows the patient
		// data.
		return getPatient(position).getPatId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.patient_item_select, parent, false);
			holder = new ViewHolder();
			holder.patIvPatItemSelect = (ImageView) convertView.findViewById(R.id.pat_iv_pat_item_select);
			holder.patTvPatItemName = (TextView) convertView.findViewById(R.id.pat_tv_pat_item_name);
			holder.patTvPatItemInsurence = (TextView) convertView.findViewById(R.id.pat_tv_pat_item_insurence);
			holder.patTvPatItemCard = (TextView) convertView.findViewById(R.id.pat_tv_pat_item_card);
			holder.patTvPatItemCardType = (TextView) convertView.findViewById(R.id.pat_tv_pat_item_card_type);
			holder.patLLItemCardContainer = convertView.findViewById(R.id.pat_l_l_item_card_container);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		PatientListRes item = getPatient(position);
		holder.patIvPatItemSelect.setSelected(position == selectedPosition);
		holder.patTvPatItemName.setText(item.getPatName());
		// "1".equals keeps a null flag from throwing, and any value other than "1" hides the
		// label.
		holder.patTvPatItemInsurence.setVisibility("1".equals(item.getPsvFlag()) ? View.VISIBLE : View.GONE);
		// The card block shows only when the adapter was built to show cards and this patient has
		// a card number. The card texts are set on every bind either way, so a recycled row is
		// always overwritten with this patient's values.
		boolean hasCard = showPatCard && item.getPatCardNo() != null;
		holder.patLLItemCardContainer.setVisibility(hasCard ? View.VISIBLE : View.GONE);
		holder.patTvPatItemCard.setText(item.getPatCardNo());
		holder.patTvPatItemCardType.setText(item.getPatCardName());
		// A new click object per bind captures the current item and position, so a recycled row
		// reports the patient it now shows rather than the one it showed earlier.
		convertView.findViewById(R.id.pat_tv_pat_item_edit).setOnClickListener(new PatientListForSelectAdapterClosure(this, item, position));
		return convertView;
	}

	private class ViewHolder {
		public ImageView patIvPatItemSelect;
		public TextView patTvPatItemName;
		public TextView patTvPatItemInsurence;
		public TextView patTvPatItemCard;
		public TextView patTvPatItemCardType;
		public View patLLItemCardContainer;

	}
}
