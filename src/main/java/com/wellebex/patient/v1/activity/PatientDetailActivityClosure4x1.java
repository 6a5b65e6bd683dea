package com.wellebex.patient.v1.activity;

import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.afollestad.materialdialogs.MaterialDialog;

class PatientDetailActivityClosure4x1 extends MaterialDialog.ButtonCallback {
    final Toolbar.OnMenuItemClickListener parent;

    static {
        fixHelper.fixfunc(new int[]{7026, 1});
    }

    PatientDetailActivityClosure4x1(Toolbar.OnMenuItemClickListener parent) {
        super();
        this.parent = parent;
    }

    @Override
    public native void onPositive(MaterialDialog dialog);
}
