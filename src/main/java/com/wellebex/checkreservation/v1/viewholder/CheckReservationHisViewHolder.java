/*
 * Fills one row of the reservation history list: createView inflates the row layout and keeps its
 * three text views, and showData copies the name, number and time of a CheckReservationHisItemRes
 * into them. The adapter calls createView once for each new row and showData on every bind, so
 * showData needs createView to have run on the same instance first.
 */
package com.wellebex.checkreservation.v1.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.checkreservation.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationHisItemRes;

/**
 * 历史预约信息viewHolder
 */
public class CheckReservationHisViewHolder extends ViewHolderBase {
    private TextView reservationHisItemName;//历史预约信息选项名称
    private TextView reservationHisItemCount;//历史预约信息选项编号
    private TextView reservationHisItemTime;//历史预约信息选项时间
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{2996, 2997, 2998});
    }

    public CheckReservationHisViewHolder(Context context) {
        this.context = context;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        // Inflates with a null parent, so the layout parameters on the row's root element are not
        // applied against a parent here.
        View convertView = layoutInflater.inflate(R.layout.his_reservation_list_item, null);
        reservationHisItemName = (TextView) convertView.findViewById(R.id.his_reservation_list_item_name);
        reservationHisItemCount = (TextView) convertView.findViewById(R.id.his_reservation_list_item_count);
        reservationHisItemTime = (TextView) convertView.findViewById(R.id.his_reservation_list_item_time);
        return convertView;
    }

    @Override
    public void showData(final int position, Object object, View view) {
        // Narrows the generic bind to the typed overload; an item of any other type fails here
        // with ClassCastException.
        showData(position, (CheckReservationHisItemRes) object, view);
    }

    public void showData(final int position, CheckReservationHisItemRes itemData, final View convertView) {
        reservationHisItemName.setText(itemData.getCheckItemName());
        reservationHisItemCount.setText(itemData.getReserveItemNumber());
        reservationHisItemTime.setText(itemData.getReserveItemTime());
    }

}
