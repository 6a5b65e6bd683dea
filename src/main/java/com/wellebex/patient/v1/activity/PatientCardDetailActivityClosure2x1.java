/*
 * Positive-button callback of the confirmation dialog opened from the detail buttons. The outer
 * listener's release flag picks the request: unbind the card when it is set, join insurance
 * otherwise. Both requests use the activity's patient and card ids and share
 * PatientCardDetailActivityClosure2x1x1 as the result listener.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.afollestad.materialdialogs.MaterialDialog;

class PatientCardDetailActivityClosure2x1 extends MaterialDialog.ButtonCallback {
    final PatientCardDetailActivity$2 outer;

    static {
        fixHelper.fixfunc(new int[]{4373, 1});
    }

    PatientCardDetailActivityClosure2x1(PatientCardDetailActivity$2 outer) {
        this.outer = outer;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        PatientCardDetailActivity activity = outer.this$0;
        long patId = PatientCardDetailActivity.access$1600(activity);
        long pcId = PatientCardDetailActivity.access$1700(activity);
        if (outer.release) {
            PatientRequestManager.unbindCard(activity, patId, pcId, new PatientCardDetailActivityClosure2x1x1(this));
        } else {
            PatientRequestManager.joinInsurance(activity, patId, pcId, new PatientCardDetailActivityClosure2x1x1(this));
        }
    }
}
