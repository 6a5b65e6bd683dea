/*
 * A click listener that stores the PatientCardListListener given to its constructor in a final
 * field. Its onClickEffective can reach that listener, and through its activity field the
 * RechargeActivity.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class PatientCardClickListener extends OnClickEffectiveListener
{
    static {
        fixHelper.fixfunc(new int[]{3759, 1});
    }

    PatientCardClickListener(PatientCardListListener listListener) {
        super();
        this.listener = listListener;
    }

    @Override
    public void onClickEffective(View v) {
        RechargeActivity.access$100(listener.activity, RechargeActivity.access$200());
        RechargeActivity.access$600(listener.activity);
    }

    final PatientCardListListener listener;
}
