package com.wellebex.selfpay.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;

class SelfpayPendingDetailActivityClosure4x1 extends OnClickEffectiveListener {
    // the enclosing request callback
    final IHttpRequestListener parent;
    // the activity that the callback belongs to: a top-level class can't reach it through the callback
    final SelfpayPendingDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2261, 1});
    }

    SelfpayPendingDetailActivityClosure4x1(IHttpRequestListener parent, SelfpayPendingDetailActivity activity) {
        super();
        this.parent = parent;
        this.activity = activity;
    }

    @Override
    public void onClickEffective(View view) {
        SelfpayPendingDetailActivity.access$100(activity, true);
    }
}
