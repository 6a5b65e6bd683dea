package com.wellebex.patient.v1.dialog;

import com.ali.fixHelper;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelChangedListener;

class PatientRelationDialogClosure4 implements OnWheelChangedListener {
    final PatientRelationDialog dialog;

    // 由 fixHelper 绑定本类的 native 方法实现
    static {
        fixHelper.fixfunc(new int[]{4435, 1});
    }

    PatientRelationDialogClosure4(final PatientRelationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public native void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
