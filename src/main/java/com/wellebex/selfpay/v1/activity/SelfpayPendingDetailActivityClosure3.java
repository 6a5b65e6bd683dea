package com.wellebex.selfpay.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingDetailChildItemRes;

class SelfpayPendingDetailActivityClosure3 implements ViewHolderCreator<SelfpayPendingDetailChildItemRes> {
    final SelfpayPendingDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6610, 1});
    }

    SelfpayPendingDetailActivityClosure3(SelfpayPendingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public native ViewHolderBase<SelfpayPendingDetailChildItemRes> createViewHolder(int position);
}
