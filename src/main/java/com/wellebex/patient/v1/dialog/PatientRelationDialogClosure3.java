/*
 * Tap listener for the relation wheel: the tapped item becomes the wheel's current item, with true
 * passed as the second argument. Only the first wheel gets this listener.
 */
package com.wellebex.patient.v1.dialog;

import com.ali.fixHelper;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelClickedListener;

class PatientRelationDialogClosure3 implements OnWheelClickedListener {
    final PatientRelationDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{4434, 1});
    }

    PatientRelationDialogClosure3(final PatientRelationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClicked(AbstractWheel wheel, int itemIndex) {
        wheel.setCurrentItem(itemIndex, true);
    }
}
