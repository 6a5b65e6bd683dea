/*
 * Tap listener for the year wheel that sets the tapped item as the wheel's current item, passing
 * true as the second argument.
 */
package com.wellebex.patient.v1.dialog;

import com.ali.fixHelper;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelClickedListener;

class PatientDateDialogClosure3 implements OnWheelClickedListener {
    final PatientDateDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{7843, 1});
    }

    PatientDateDialogClosure3(PatientDateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClicked(AbstractWheel wheel, int item) {
        wheel.setCurrentItem(item, true);
    }
}
