/*
 * Handles the cancel button by dismissing the dialog. The listener is not called, so the current
 * selection is discarded.
 */
package com.wellebex.patient.v1.dialog;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class PatientRelationDialogClosure2 extends OnClickEffectiveListener {
    final PatientRelationDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{4444, 1});
    }

    PatientRelationDialogClosure2(final PatientRelationDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClickEffective(View view) {
        dialog.dismiss();
    }
}
