/*
 * Click listener that forwards to the PatientDetailListener it holds; its native onClick is bound
 * when the class loads.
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
    public native void onClick(View view);
}
