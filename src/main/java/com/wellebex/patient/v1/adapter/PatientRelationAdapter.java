/*
 * Lists relation names as plain strings and marks one row, the last one passed to clickPosition,
 * with a check image. Setting the position redraws the whole list, so the old mark is cleared and
 * the new one shown in the same pass.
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

import java.util.List;

/**
 * 关系列表adapter
 */
public class PatientRelationAdapter extends BaseAdapter {
	/** 数据 */
	private List<String> relationList;

	/**
	 * -1 means no row is marked yet.
	 */
	private int clickPosition = -1;

	static {
		fixHelper.fixfunc(new int[]{914, 915, 916, 917, 918, 919});
	}

	public PatientRelationAdapter(List<String> relationList) {
		this.relationList = relationList;
	}

	public void clickPosition(int position) {
		clickPosition = position;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return relationList == null ? 0 : relationList.size();
	}

	public String getRelation(int position) {
		return relationList.get(position);
	}

	@Override
	public Object getItem(int position) {
		return getRelation(position);
	}

	@Override
	public long getItemId(int position) {
		// Rows have no ids of their own, so the position serves as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.patient_item_relation, parent, false);
			holder = new ViewHolder();
			holder.patIvRelationChoosed = (ImageView) convertView.findViewById(R.id.pat_iv_relation_choosed);
			holder.patTvRelation = (TextView) convertView.findViewById(R.id.pat_tv_relation);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.patTvRelation.setText(getRelation(position));
		// INVISIBLE rather than GONE keeps the image's space, so the text stays aligned whether or
		// not a row is marked.
		holder.patIvRelationChoosed.setVisibility(position == clickPosition ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}

	private class ViewHolder {
		public ImageView patIvRelationChoosed;
		public TextView patTvRelation;
	}
}
