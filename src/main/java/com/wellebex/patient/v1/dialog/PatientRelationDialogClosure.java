/*
 * Handles the OK button: it hands the selected relation entry and the selected ID option text to
 * the listener, then dismisses the dialog. If the relation list was empty, the relation passed is
 * null.
 */
package com.wellebex.patient.v1.dialog;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class PatientRelationDialogClosure extends OnClickEffectiveListener {
    final PatientRelationDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{4450, 1});
    }

    PatientRelationDialogClosure(final PatientRelationDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClickEffective(View view) {
        PatientRelationDialog.access$000(dialog).onRelationSelected(PatientRelationDialog.access$100(dialog),
                PatientRelationDialog.access$200(dialog));
        dialog.dismiss();
    }
}
