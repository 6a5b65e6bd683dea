/*
 * A click listener holding the CardPayPatientCardListener it was built with. Its
 * onClickEffective can reach the RechargeCardPayActivity through that listener's activity field.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class CardPayPatientCardClickListener extends OnClickEffectiveListener
{
    static {
        fixHelper.fixfunc(new int[]{2720, 1});
    }

    @Override
    public void onClickEffective(View v) {
        RechargeCardPayActivity.access$100(listener.activity, RechargeCardPayActivity.access$200());
        RechargeCardPayActivity.access$700(listener.activity);
    }

    final CardPayPatientCardListener listener;

    CardPayPatientCardClickListener(CardPayPatientCardListener listListener) {
        this.listener = listListener;
    }
}
