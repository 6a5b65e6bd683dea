/*
 * Supplies row view holders for the recharge list adapter; the position is ignored and every call
 * returns a new RechargeListViewHolder, so all rows share one holder type.
 */
package com.wellebex.cardrecharge.v1.activity;

import com.wellebex.cardrecharge.v1.viewholder.RechargeListViewHolder;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.recharge.RechargeListRes;

class RechargeListActivityClosure2 implements ViewHolderCreator<RechargeListRes> {
    final RechargeListActivity activity;

    RechargeListActivityClosure2(RechargeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolderBase<RechargeListRes> createViewHolder(int position) {
        return new RechargeListViewHolder();
    }
}
