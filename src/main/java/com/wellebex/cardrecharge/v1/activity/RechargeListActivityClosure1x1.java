/*
 * Click handler for the fail view of the recharge list: it reaches the activity through the stored
 * callback and runs the list request again.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.view.View;

import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 失败页面点击后重新加载充值记录
 */
class RechargeListActivityClosure1x1 extends OnClickEffectiveListener {
    final RechargeListActivityClosure closure;

    RechargeListActivityClosure1x1(RechargeListActivityClosure closure) {
        this.closure = closure;
    }

    @Override
    public void onClickEffective(View v) {
        RechargeListActivity.access$700(closure.activity);
    }
}
