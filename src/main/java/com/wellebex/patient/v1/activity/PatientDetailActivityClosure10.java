package com.wellebex.patient.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class PatientDetailActivityClosure10 extends OnClickEffectiveListener {
    final PatientDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5890, 1});
    }

    PatientDetailActivityClosure10(PatientDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onClickEffective(View view);
}
