/*
 * Day wheel change listener: it stores the day text found at the new index in the wheel's adapter.
 * Nothing else is rebuilt, because the day choice does not affect the year or month wheels.
 */
package com.wellebex.patient.v1.dialog;

import com.ali.fixHelper;
import com.wellebex.patient.v1.adapter.PatientWheelAdapter;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelChangedListener;

class PatientDateDialogClosure8 implements OnWheelChangedListener {
    final PatientDateDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{7291, 1});
    }

    PatientDateDialogClosure8(final PatientDateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
        PatientDateDialog.access$302(dialog, ((PatientWheelAdapter) wheel.getViewAdapter()).getItemText(newValue).toString());
    }
}
