/*
 * Pay button handler for the pending detail screen: a click starts the pre-payment query with
 * isRefresh false, and its callback opens payment only if the total is unchanged.
 */
package com.wellebex.selfpay.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class SelfpayPendingDetailActivityClosure2 extends OnClickEffectiveListener {
    final SelfpayPendingDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6627, 1});
    }

    SelfpayPendingDetailActivityClosure2(SelfpayPendingDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClickEffective(View view) {
        SelfpayPendingDetailActivity.access$100(activity, false);
    }
}
