/*
 * Positive-button callback of a dialog opened from the protocol label. It withdraws agreement by
 * storing false and clearing the label's selected state, so the add button refuses to submit.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.afollestad.materialdialogs.MaterialDialog;

class PatientCardAddActivityClosure6x2 extends MaterialDialog.ButtonCallback {
    final PatientCardAddActivity$6 outer;

    static {
        fixHelper.fixfunc(new int[]{443, 1});
    }

    PatientCardAddActivityClosure6x2(PatientCardAddActivity$6 outer) {
        this.outer = outer;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        PatientCardAddActivity.access$2100(outer.this$0, false);
    }
}
