package com.wellebex.selfpay.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;

class SelfpayPendingDetailActivityClosure4x1 extends OnClickEffectiveListener {
    // the enclosing request callback
    final IHttpRequestListener parent;

    static {
        fixHelper.fixfunc(new int[]{2261, 1});
    }

    SelfpayPendingDetailActivityClosure4x1(IHttpRequestListener parent) {
        super();
        this.parent = parent;
    }

    @Override
    public native void onClickEffective(View view);
}
