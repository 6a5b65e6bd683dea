/*
 * Row-holder factory for the pending detail adapter: every call returns a new
 * SelfpayPendingDetailViewHolder whatever the position, so all fee item rows share one holder
 * type.
 */
package com.wellebex.selfpay.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingDetailChildItemRes;
import com.wellebex.selfpay.v1.viewholder.SelfpayPendingDetailViewHolder;

class SelfpayPendingDetailActivityClosure3 implements ViewHolderCreator<SelfpayPendingDetailChildItemRes> {
    final SelfpayPendingDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6610, 1});
    }

    SelfpayPendingDetailActivityClosure3(SelfpayPendingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolderBase<SelfpayPendingDetailChildItemRes> createViewHolder(int position) {
        return new SelfpayPendingDetailViewHolder();
    }
}
