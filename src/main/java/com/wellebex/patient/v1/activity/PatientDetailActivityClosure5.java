/*
 * Handles the card-list response. The list argument is used and the single-item argument is
 * ignored. Failure shows the message and keeps the current rows.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import java.util.ArrayList;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class PatientDetailActivityClosure5 implements IHttpRequestListener<PatientCardListRes> {
    final PatientDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4782, 4783, 4784});
    }

    PatientDetailActivityClosure5(PatientDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorCode, String message) {
        activity.showShortToast(message);
    }

    @Override
    public void onSuccess(PatientCardListRes patientCardListRes, List<PatientCardListRes> patientCardListResList, String result) {
        // A null list becomes an empty one, so doResultEvent still clears old rows and shows the
        // add row.
        activity.doResultEvent(patientCardListResList == null ? new ArrayList<PatientCardListRes>() : patientCardListResList);
    }
}
