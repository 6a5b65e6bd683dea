/*
 * Click listener of the fail view: it loads the patient again through the PatientDetailListener it holds.
 */
package com.wellebex.transact.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class PatientDetailClickListener implements View.OnClickListener {
    final PatientDetailListener detailListener;
    PatientDetailClickListener(PatientDetailListener detailListener) {
        this.detailListener = detailListener;
    }
    static {
        fixHelper.fixfunc(new int[]{6088, 1});
    }
    public void onClick(View view) {
        detailListener.activity.loadPatientInfo();
    }
}
