/*
 * Confirm callback for unbinding one card, built by itemOnLongClickListener. On confirm it sends
 * the unbind request with the patient id from patListData and the stored card id, and Closure11x1
 * handles the result.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.afollestad.materialdialogs.MaterialDialog;

class PatientDetailActivityClosure11 extends MaterialDialog.ButtonCallback {
    final PatientDetailActivity activity;
    /**
     * The card's pcId, captured at long-press time and not read again.
     */
    final long patCardId;

    static {
        fixHelper.fixfunc(new int[]{5948, 1});
    }

    PatientDetailActivityClosure11(PatientDetailActivity activity, long patCardId) {
        super();
        this.activity = activity;
        this.patCardId = patCardId;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        PatientRequestManager.unbindCard(activity, PatientDetailActivity.access$1200(activity).getPatId(), patCardId,
                new PatientDetailActivityClosure11x1(this));
    }
}
