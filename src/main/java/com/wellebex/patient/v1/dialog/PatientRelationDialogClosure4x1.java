/*
 * Change listener for the ID option wheel: it looks up the option text at the new index in the
 * dialog's current option list and stores it as the selected ID choice. It holds a relation
 * listener only to reach the dialog through it.
 */
package com.wellebex.patient.v1.dialog;

import com.ali.fixHelper;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelChangedListener;

class PatientRelationDialogClosure4x1 implements OnWheelChangedListener {
    final PatientRelationDialogClosure4 parent;

    static {
        fixHelper.fixfunc(new int[]{2062, 1});
    }

    @Override
    public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
        PatientRelationDialog.access$202(parent.dialog, (String) PatientRelationDialog.access$500(parent.dialog).get(newValue));
    }

    PatientRelationDialogClosure4x1(PatientRelationDialogClosure4 parent) {
        this.parent = parent;
    }
}
