/*
 * Binds one section of the check reservation list. createView inflates a section layout that holds
 * a title and a vertical container. showData sets the title from a CheckReservationListItem, then
 * builds two text views in code for each child item, the item name in gray and the time in black,
 * and adds them to the container. showData uses the views kept by createView, so the two calls
 * must run in that order on the same holder.
 */
package com.wellebex.checkreservation.v1.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.checkreservation.R;
import com.wellebex.checkreservation.v1.entity.local.CheckReservationListItem;
import com.wellebex.core.adapter.ViewHolderBase;

/**
 * 此类用于封装listView中section下的itemView。
 */
public class CheckReservationViewHolder extends ViewHolderBase {
    private TextView reservationSectionName;//预约项目名称，作为sectionView
    private LinearLayout reservationItemsContainer;//存放各检查预约信息下展开的内容
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{7174, 7175, 7176});
    }

    public CheckReservationViewHolder(Context context) {
        mContext = context;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        View convertView = layoutInflater.inflate(R.layout.syntevic_reservation_list_section, null);
        //section名称，以下作为listItem
        reservationSectionName = (TextView) convertView.findViewById(R.id.reservation_list_section_name);
        //各检查项目的layout
        reservationItemsContainer = (LinearLayout) convertView.findViewById(R.id.reservation_items_container);
        return convertView;
    }

    @Override
    public void showData(final int position, Object object, View view) {
        // Casts the untyped item from the adapter; any other type throws ClassCastException.
        showData(position, (CheckReservationListItem) object, view);
    }

    public void showData(final int position, CheckReservationListItem itemData, final View convertView) {
        convertView.setBackgroundResource(R.drawable.checkreservation_header_list);
        reservationSectionName.setText(itemData.getCheckPointName());
        // 行会被重用：先去掉上次的子项
        reservationItemsContainer.removeAllViews();
        // The number of child items; with zero the loop adds nothing and only the background and
        // title are set. For example, a count of 3 adds six text views, a name and then a time for
        // each child.
        int conut = itemData.getCount();
        for (int i = 0; i < conut; i++) {
            CheckReservationListItem child = itemData.getCheckReservationListItem(i);
            //检查预约项目支点信息
            TextView checkItemInfo = new TextView(mContext);
            checkItemInfo.setText(child.getCheckItemName());
            checkItemInfo.setTextAppearance(mContext, R.style.GrayTextMedium);
            reservationItemsContainer.addView(checkItemInfo, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            //检查预约时间信息
            TextView checkItemTimeInfo = new TextView(mContext);
            checkItemTimeInfo.setText(child.getCheckTime());
            checkItemTimeInfo.setTextAppearance(mContext, R.style.BlackTextMedium);
            reservationItemsContainer.addView(checkItemTimeInfo, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

}
