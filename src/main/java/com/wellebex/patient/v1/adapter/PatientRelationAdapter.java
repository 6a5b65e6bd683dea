package com.wellebex.patient.v1.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.List;

/**
 * 关系列表adapter
 */
public class PatientRelationAdapter extends BaseAdapter {
	/** 数据 */
	private List<String> relationList;

	private int clickPosition = -1;

	// 由 fixHelper 绑定本类的 native 方法实现
	static {
		fixHelper.fixfunc(new int[]{914, 915, 916, 917, 918, 919});
	}

	public PatientRelationAdapter(List<String> relationList) {
		this.relationList = relationList;
	}

	public native void clickPosition(int position);

	@Override
	public native int getCount();

	public native String getItem_2(int position);

	@Override
	public native Object getItem(int position);

	@Override
	public native long getItemId(int position);

	@Override
	public native View getView(int position, View convertView, ViewGroup parent);

	private class ViewHolder {
		public ImageView patIvRelationChoosed;
		public TextView patTvRelation;
	}
}
