/*
 * Click listener on the fail view. It requests the details again through access$800, and a new
 * PatientDetailActivityClosure handles that response.
 */
package com.wellebex.patient.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class PatientDetailActivityClosure1x1 extends OnClickEffectiveListener {
    final PatientDetailActivityClosure parent;

    static {
        fixHelper.fixfunc(new int[]{1644, 1});
    }

    PatientDetailActivityClosure1x1(PatientDetailActivityClosure parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onClickEffective(View view) {
        PatientDetailActivity.access$800(parent.activity);
    }
}
