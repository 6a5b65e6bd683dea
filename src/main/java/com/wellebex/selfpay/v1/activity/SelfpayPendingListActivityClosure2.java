/*
 * Row-holder factory for the pending list adapter: every position gets a new
 * SelfpayPendingViewHolder, so the list has a single row type and this creator keeps no per-row
 * state.
 */
package com.wellebex.selfpay.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingRes;
import com.wellebex.selfpay.v1.viewholder.SelfpayPendingViewHolder;

class SelfpayPendingListActivityClosure2 implements ViewHolderCreator<SelfpayPendingRes> {
    final SelfpayPendingListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6225, 1});
    }

    SelfpayPendingListActivityClosure2(SelfpayPendingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolderBase<SelfpayPendingRes> createViewHolder(int position) {
        return new SelfpayPendingViewHolder();
    }
}
