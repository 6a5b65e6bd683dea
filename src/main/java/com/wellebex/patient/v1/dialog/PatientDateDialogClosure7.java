/*
 * Tap listener for the day wheel that sets the tapped item as the wheel's current item, passing
 * true as the second argument, as the other tap listeners do.
 */
package com.wellebex.patient.v1.dialog;

import com.ali.fixHelper;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelClickedListener;

class PatientDateDialogClosure7 implements OnWheelClickedListener {
    final PatientDateDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{7275, 1});
    }

    PatientDateDialogClosure7(final PatientDateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClicked(AbstractWheel wheel, int itemIndex) {
        wheel.setCurrentItem(itemIndex, true);
    }

}
