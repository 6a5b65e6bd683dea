/*
 * Handles the cancel button by dismissing the dialog without calling the listener, so the current
 * selection is dropped.
 */
package com.wellebex.patient.v1.dialog;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class PatientDateDialogClosure2 extends OnClickEffectiveListener {
    final PatientDateDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{7822, 1});
    }

    PatientDateDialogClosure2(final PatientDateDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClickEffective(View view) {
        dialog.dismiss();
    }
}
