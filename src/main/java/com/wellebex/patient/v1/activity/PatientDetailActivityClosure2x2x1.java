/*
 * Handles the cancel-default-patient response. Success turns the toggle off and writes "0" into
 * patListData, so the next click offers "set" again. Failure shows the message and leaves the
 * toggle on.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class PatientDetailActivityClosure2x2x1 implements IHttpRequestListener<Boolean> {
    final PatientDetailActivityClosure2x2 parent;

    static {
        fixHelper.fixfunc(new int[]{5783, 5784, 5785});
    }

    PatientDetailActivityClosure2x2x1(PatientDetailActivityClosure2x2 parent) {
        this.parent = parent;
    }

    @Override
    public void onFail(String errorCode, String message) {
        parent.parent.showShortToast(message);
    }

    @Override
    public void onSuccess(Boolean result, List<Boolean> resultList, String response) {
        PatientDetailActivity.access$1100(parent.parent).setToggleOn(false);
        PatientDetailActivity.access$1200(parent.parent).setDefaultPatFlag("0");
    }
}
