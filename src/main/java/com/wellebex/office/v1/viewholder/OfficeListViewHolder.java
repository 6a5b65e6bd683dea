/*
 * Binds one department row: createView inflates the row and caches its name and description views,
 * and showData writes secName and secText into those cached views.
 */
package com.wellebex.office.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;
import com.wellebex.office.R;

/**
 * 科室列表的一行：名称与说明
 */
public class OfficeListViewHolder extends ViewHolderBase<HosOffListRes> {

    private TextView name;
    private TextView text;

    @Override
    public View createView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.wellebex_office_list_item, null);
        name = (TextView) view.findViewById(R.id.office_item_tv_name);
        text = (TextView) view.findViewById(R.id.office_item_tv_text);
        return view;
    }

    @Override
    public void showData(int position, HosOffListRes itemData, View view) {
        // showData relies on createView having run first, since the text views are only assigned
        // there.
        name.setText(itemData.getSecName());
        text.setText(itemData.getSecText());
    }
}
