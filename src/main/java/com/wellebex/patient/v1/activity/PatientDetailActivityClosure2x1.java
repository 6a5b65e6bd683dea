package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.afollestad.materialdialogs.MaterialDialog;

class PatientDetailActivityClosure2x1 extends MaterialDialog.ButtonCallback {
    final OnClickEffectiveListener parent;

    static {
        fixHelper.fixfunc(new int[]{985, 1});
    }

    PatientDetailActivityClosure2x1(OnClickEffectiveListener parent) {
        super();
        this.parent = parent;
    }

    @Override
    public native void onPositive(MaterialDialog dialog);
}
