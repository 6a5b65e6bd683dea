package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.afollestad.materialdialogs.MaterialDialog;

class PatientDetailActivityClosure11 extends MaterialDialog.ButtonCallback {
    final PatientDetailActivity activity;
    final long patCardId;

    static {
        fixHelper.fixfunc(new int[]{5948, 1});
    }

    PatientDetailActivityClosure11(PatientDetailActivity activity, long patCardId) {
        super();
        this.activity = activity;
        this.patCardId = patCardId;
    }

    @Override
    public native void onPositive(MaterialDialog dialog);
}
