/*
 * Retry click for the detail fail view. It calls the activity's initData, which requests the card
 * detail again with the same patient and card ids.
 */
package com.wellebex.patient.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class PatientCardDetailActivityClosure1x1 extends OnClickEffectiveListener {
    final PatientCardDetailActivityClosure outer;

    static {
        fixHelper.fixfunc(new int[]{3599, 1});
    }

    PatientCardDetailActivityClosure1x1(PatientCardDetailActivityClosure outer) {
        this.outer = outer;
    }

    @Override
    public void onClickEffective(View view) {
        PatientCardDetailActivity.access$1300(outer.activity);
    }
}
