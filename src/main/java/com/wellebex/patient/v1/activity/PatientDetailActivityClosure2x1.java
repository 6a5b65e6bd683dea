/*
 * Confirm callback for making this patient the default. It sends setDefaultPatient with true. The
 * toggle is not touched here; Closure2x1x1 turns it on only after the server succeeds.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.afollestad.materialdialogs.MaterialDialog;

class PatientDetailActivityClosure2x1 extends MaterialDialog.ButtonCallback {
    final PatientDetailActivity parent;

    static {
        fixHelper.fixfunc(new int[]{985, 1});
    }

    PatientDetailActivityClosure2x1(PatientDetailActivity parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        PatientRequestManager.setDefaultPatient(parent, PatientDetailActivity.access$1200(parent).getPatId(), true,
                new PatientDetailActivityClosure2x1x1(this));
    }
}
