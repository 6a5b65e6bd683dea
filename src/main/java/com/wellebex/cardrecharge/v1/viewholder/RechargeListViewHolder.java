/*
 * Binds one recharge record to a list row. createView inflates the row and caches its six text
 * views, and showData then fills them from a RechargeListRes, so createView must run before
 * showData on the same holder.
 */
package com.wellebex.cardrecharge.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellebex.cardrecharge.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.recharge.RechargeListRes;

/**
 * 充值记录的一行: 时间、金额、支付方式、状态、充值后余额、流水号
 */
public class RechargeListViewHolder extends ViewHolderBase<RechargeListRes> {

    private TextView tvTime;
    private TextView tvAmount;
    private TextView tvSource;
    private TextView tvStatus;
    private TextView tvBalance;
    private TextView tvPayNo;

    @Override
    public View createView(LayoutInflater layoutInflater) {
        // Inflated without a parent; the returned view is the whole row.
        View view = layoutInflater.inflate(R.layout.card_recharge_list_item, null);
        // Views are looked up once here, so showData only sets text.
        tvTime = (TextView) view.findViewById(R.id.rec_item_tv_time);
        tvAmount = (TextView) view.findViewById(R.id.rec_item_tv_amount);
        tvSource = (TextView) view.findViewById(R.id.rec_item_tv_source);
        tvStatus = (TextView) view.findViewById(R.id.rec_item_tv_status);
        tvBalance = (TextView) view.findViewById(R.id.rec_item_tv_balance);
        tvPayNo = (TextView) view.findViewById(R.id.rec_item_tv_pay_no);
        return view;
    }

    @Override
    public void showData(int position, RechargeListRes itemData, View view) {
        tvTime.setText(itemData.getRechargeTime());
        // Two decimals with a yuan suffix, e.g. 12.5 shows as 12.50元.
        tvAmount.setText(String.format("%.2f元", itemData.getRechargeAmount()));
        tvSource.setText(itemData.getPaySource());
        tvStatus.setText(itemData.getTradeStatusStr());
        // A null balance clears the field instead of showing 0; e.g. 30 shows as 余额 30.00元.
        tvBalance.setText(null == itemData.getAvailableBalance() ? "" : String.format("余额 %.2f元", itemData.getAvailableBalance()));
        tvPayNo.setText(itemData.getAccessPayNo());
    }
}
