/*
 * Handles the OK button: it passes the selected year, month and day strings to the dialog's
 * listener, then dismisses the dialog.
 */
package com.wellebex.patient.v1.dialog;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class PatientDateDialogClosure extends OnClickEffectiveListener {
    final PatientDateDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{7816, 1});
    }

    PatientDateDialogClosure(final PatientDateDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClickEffective(View view) {
        // The values are whatever the wheel listeners last stored, or the ones set in
        // initWheelView if no wheel moved.
        PatientDateDialog.access$000(dialog).onDateSelected(PatientDateDialog.access$100(dialog),
                PatientDateDialog.access$200(dialog), PatientDateDialog.access$300(dialog));
        dialog.dismiss();
    }
}
