/*
 * Binds one fee line of a pending bill. It reuses SelfpayPendingViewHolder's text helper for the
 * name, a spec line and the formatted cost.
 */
package com.wellebex.selfpay.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingDetailChildItemRes;

/**
 * 待缴明细的一项费用：名称、规格、单价 x 数量、金额
 */
public class SelfpayPendingDetailViewHolder extends ViewHolderBase<SelfpayPendingDetailChildItemRes> {

    @Override
    public View createView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.wellebex_selfpay_detail_item, null);
    }

    @Override
    public void showData(int position, SelfpayPendingDetailChildItemRes itemData, View view) {
        SelfpayPendingViewHolder.text(view, R.id.selfpay_detail_item_tv_name, itemData.getItemName());
        // Joined by plain concatenation. For example, spec 10ml, unit price 2.5 and count 4 give
        // "10ml  2.5 x 4".
        SelfpayPendingViewHolder.text(view, R.id.selfpay_detail_item_tv_spec, itemData.getItemSpec() + "  "
                + itemData.getItemUintPrice() + " x " + itemData.getItemNum());
        SelfpayPendingViewHolder.text(view, R.id.selfpay_detail_item_tv_cost,
                view.getContext().getString(R.string.wellebex_selfpay_cost, itemData.getItemPrice()));
    }
}
