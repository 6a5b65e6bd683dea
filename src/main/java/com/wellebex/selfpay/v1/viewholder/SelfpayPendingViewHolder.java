/*
 * Binds one row of the pending-payment list: patient, department and doctor, visit time and total.
 * Its text helper is shared with the detail holder.
 */
package com.wellebex.selfpay.v1.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingRes;

/**
 * 待缴费列表的一行：就诊人、科室与医生、就诊时间、待缴金额
 */
public class SelfpayPendingViewHolder extends ViewHolderBase<SelfpayPendingRes> {

    @Override
    public View createView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.wellebex_selfpay_pending_item, null);
    }

    @Override
    public void showData(int position, SelfpayPendingRes itemData, View view) {
        Context context = view.getContext();
        text(view, R.id.selfpay_pending_item_tv_pat, itemData.getPatName());
        // Department and doctor share one view, separated by two spaces.
        text(view, R.id.selfpay_pending_item_tv_dept, itemData.getDeptName() + "  " + itemData.getDocName());
        text(view, R.id.selfpay_pending_item_tv_time, itemData.getVisitTime());
        text(view, R.id.selfpay_pending_item_tv_cost, context.getString(R.string.wellebex_selfpay_cost, itemData.getTotalCost()));
    }

    /**
     * Package-private and static, so SelfpayPendingDetailViewHolder in the same package calls it
     * directly.
     */
    static void text(View row, int id, String text) {
        ((TextView) row.findViewById(id)).setText(text);
    }
}
