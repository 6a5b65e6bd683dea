/*
 * A click listener that keeps the RechargeBalanceListener it is built with. Through that
 * listener's activity field, its onClickEffective can reach the RechargeActivity.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class RechargeBalanceClickListener extends OnClickEffectiveListener
{
    static {
        fixHelper.fixfunc(new int[]{3070, 1});
    }

    RechargeBalanceClickListener(RechargeBalanceListener rechargeBalanceListener) {
        super();
        this.listener = rechargeBalanceListener;
    }

    @Override
    public void onClickEffective(View v) {
        RechargeActivity.access$500(listener.activity, true);
    }

    final RechargeBalanceListener listener;
}
