/*
 * Handles the set-default-patient response. Success turns the toggle on and writes "1" into
 * patListData, so the toggle's next click and the saved state agree. Failure shows the message and
 * leaves the toggle off.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class PatientDetailActivityClosure2x1x1 implements IHttpRequestListener<Boolean> {
    final PatientDetailActivityClosure2x1 parent;

    static {
        fixHelper.fixfunc(new int[]{2673, 2674, 2675});
    }

    PatientDetailActivityClosure2x1x1(PatientDetailActivityClosure2x1 parent) {
        this.parent = parent;
    }

    @Override
    public void onFail(String errorCode, String message) {
        parent.parent.showShortToast(message);
    }

    @Override
    public void onSuccess(Boolean result, List<Boolean> resultList, String response) {
        PatientDetailActivity.access$1100(parent.parent).setToggleOn(true);
        PatientDetailActivity.access$1200(parent.parent).setDefaultPatFlag("1");
    }
}
