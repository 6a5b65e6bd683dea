/*
 * A click listener that stores the CardPayBalanceListener it was built with. Its
 * onClickEffective can reach the RechargeCardPayActivity through that listener.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class CardPayBalanceClickListener extends OnClickEffectiveListener
{
    static {
        fixHelper.fixfunc(new int[]{4994, 1});
    }

    CardPayBalanceClickListener(CardPayBalanceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClickEffective(View v) {
        RechargeCardPayActivity.access$400(listener.activity, true);
    }

    final CardPayBalanceListener listener;
}
