/*
 * Handles the ID-number save response. Success sets RESULT_OK and finishes; PatientDetailActivity
 * checks this with REQUEST_CODE_MODIFY_IDNUM and reloads the details. Failure shows the server
 * message and keeps the screen open so the number can be corrected.
 */
package com.wellebex.patient.v1.activity;

import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import android.app.Activity;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;

import java.util.List;

class PatientIdCardModifyActivityClosure1x1
        implements IHttpRequestListener<PatientDetailRes> {
    final PatientIdCardModifyActivity parent;

    static {
        fixHelper.fixfunc(new int[]{5398, 5399, 5400});
    }

    PatientIdCardModifyActivityClosure1x1(PatientIdCardModifyActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onFail(String errorCode, String message) {
        parent.showShortToast(message);
    }

    @Override
    public void onSuccess(PatientDetailRes patientDetailRes, List<PatientDetailRes> patientDetailResList, String result) {
        parent.setResult(Activity.RESULT_OK);
        parent.finish();
    }
}
