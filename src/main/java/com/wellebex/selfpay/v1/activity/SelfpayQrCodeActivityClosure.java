/*
 * Retry handler on the QR screen's fail view: a click calls createQrCode through the activity's
 * accessor, which starts a new QR generation task with the same password.
 */
package com.wellebex.selfpay.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class SelfpayQrCodeActivityClosure extends OnClickEffectiveListener {
    final SelfpayQrCodeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9946, 1});
    }

    SelfpayQrCodeActivityClosure(SelfpayQrCodeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClickEffective(View view) {
        SelfpayQrCodeActivity.access$000(activity);
    }
}
