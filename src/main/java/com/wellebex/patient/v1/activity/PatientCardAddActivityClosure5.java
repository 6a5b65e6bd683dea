/*
 * Confirm listener for the card-number wheel dialog. It copies the confirmed display text into the
 * number field, where the add button reads it, and stores the chosen position ids in the activity.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.bridge.wigdet.multiWheelDialog.listener.IWheelDialogSelectListener;

import java.util.List;

class PatientCardAddActivityClosure5 implements IWheelDialogSelectListener {
    final PatientCardAddActivity activity;
    final List cardNoList;

    static {
        fixHelper.fixfunc(new int[]{9062, 1});
    }

    PatientCardAddActivityClosure5(PatientCardAddActivity activity, List cardNoList) {
        this.activity = activity;
        this.cardNoList = cardNoList;
    }

    @Override
    public void onConfirmed(String selectContent, String[] selectPositionIDs) {
        PatientCardAddActivity.access$2600(activity).setText(selectContent);
        PatientCardAddActivity.access$3102(activity, selectPositionIDs);
    }
}
