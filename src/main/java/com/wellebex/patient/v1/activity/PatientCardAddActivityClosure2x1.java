/*
 * Retry click for the card-type fail view. It reissues the card-type request through the activity,
 * whose listener then updates the view again.
 */
package com.wellebex.patient.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class PatientCardAddActivityClosure2x1 extends OnClickEffectiveListener {
    final PatientCardAddActivityClosure2 outer;

    static {
        fixHelper.fixfunc(new int[]{2726, 1});
    }

    PatientCardAddActivityClosure2x1(PatientCardAddActivityClosure2 outer) {
        this.outer = outer;
    }

    @Override
    public void onClickEffective(View view) {
        PatientCardAddActivity.access$1800(outer.activity);
    }
}
