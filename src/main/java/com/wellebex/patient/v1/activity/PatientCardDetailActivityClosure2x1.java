package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.afollestad.materialdialogs.MaterialDialog;

class PatientCardDetailActivityClosure2x1 extends MaterialDialog.ButtonCallback {
    final PatientCardDetailActivity$2 outer;

    static {
        fixHelper.fixfunc(new int[]{4373, 1});
    }

    PatientCardDetailActivityClosure2x1(PatientCardDetailActivity$2 outer) {
        this.outer = outer;
    }

    @Override
    public native void onPositive(MaterialDialog dialog);
}
