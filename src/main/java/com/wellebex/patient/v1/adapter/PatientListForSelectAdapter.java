package com.wellebex.patient.v1.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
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

	private int selectedPosition = -1;

	// 由 fixHelper 绑定本类的 native 方法实现
	static {
		fixHelper.fixfunc(new int[]{681, 682, 683, 684, 685, 686});
	}

	static IPatientSelectEditClickListener access$100(PatientListForSelectAdapter adapter) {
		return adapter.clickListener;
	}

	public PatientListForSelectAdapter(List<PatientListRes> patientList, boolean showPatCard,
									   IPatientSelectEditClickListener clickListener) {
		this.patientList = patientList;
		this.showPatCard = showPatCard;
		this.clickListener = clickListener;
	}

	public native void setSelectedPositiion(int position);

	@Override
	public native int getCount();

	public native PatientListRes getItem_2(int position);

	@Override
	public native Object getItem(int position);

	@Override
	public native long getItemId(int position);

	@Override
	public native View getView(int position, View convertView, ViewGroup parent);

	private class ViewHolder {
		public ImageView patIvPatItemSelect;
		public TextView patTvPatItemName;
		public TextView patTvPatItemInsurence;
		public TextView patTvPatItemCard;
		public TextView patTvPatItemCardType;
		public View patLLItemCardContainer;

	}
}
