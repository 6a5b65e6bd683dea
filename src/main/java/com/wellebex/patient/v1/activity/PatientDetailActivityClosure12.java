/*
 * Confirm callback for cancelling a card's default status. It sends setDefaultCard with false,
 * taking both patId and pcId from the card item itself. The shared operationDefaultCardListener
 * then reloads the list or shows the error.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;
import com.afollestad.materialdialogs.MaterialDialog;

class PatientDetailActivityClosure12 extends MaterialDialog.ButtonCallback {
    final PatientDetailActivity activity;
    final PatientCardListRes itemData;

    static {
        fixHelper.fixfunc(new int[]{5950, 1});
    }

    PatientDetailActivityClosure12(PatientDetailActivity activity, PatientCardListRes itemData) {
        super();
        this.activity = activity;
        this.itemData = itemData;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        PatientRequestManager.setDefaultCard(activity, itemData.getPatId(), itemData.getPcId(), false,
                PatientDetailActivity.access$1600(activity));
    }
}
