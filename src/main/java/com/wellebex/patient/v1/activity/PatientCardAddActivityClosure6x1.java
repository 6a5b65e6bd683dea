/*
 * Positive-button callback of a dialog opened from the protocol label. It records agreement to the
 * card protocol by storing true in shared preferences and updating the label's selected state and
 * text.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.afollestad.materialdialogs.MaterialDialog;

class PatientCardAddActivityClosure6x1 extends MaterialDialog.ButtonCallback {
    final PatientCardAddActivity$6 outer;

    static {
        fixHelper.fixfunc(new int[]{274, 1});
    }

    PatientCardAddActivityClosure6x1(PatientCardAddActivity$6 outer) {
        this.outer = outer;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        PatientCardAddActivity.access$2100(outer.this$0, true);
    }
}
