/*
 * Confirm callback for the toolbar's delete item. It sends deletePatient with the patient id from
 * patListData, and Closure4x1x1 handles the result.
 */
package com.wellebex.patient.v1.activity;

import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.afollestad.materialdialogs.MaterialDialog;

class PatientDetailActivityClosure4x1 extends MaterialDialog.ButtonCallback {
    final PatientDetailActivity parent;

    static {
        fixHelper.fixfunc(new int[]{7026, 1});
    }

    PatientDetailActivityClosure4x1(PatientDetailActivity parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        PatientRequestManager.deletePatient(parent, PatientDetailActivity.access$1200(parent).getPatId(), new PatientDetailActivityClosure4x1x1(this));
    }
}
