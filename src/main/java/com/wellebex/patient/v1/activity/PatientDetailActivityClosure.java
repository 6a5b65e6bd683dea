/*
 * Receives the patient-detail response. On failure it ends the progress display and shows the fail
 * view, whose click retries through PatientDetailActivityClosure1x1. On success a null body shows
 * the empty view; otherwise it shows the success view, stores the detail and fills the screen,
 * which also starts the card-list request.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;

import java.util.List;

class PatientDetailActivityClosure implements IHttpRequestListener<PatientDetailRes> {
    final PatientDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4836, 4837, 4838});
    }

    PatientDetailActivityClosure(PatientDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorCode, String message) {
        PatientDetailActivity.access$700(activity);
        PatientDetailActivity.access$1000(activity, PatientDetailActivity.access$900()).setOnClickListener(new PatientDetailActivityClosure1x1(this));
    }

    @Override
    public void onSuccess(PatientDetailRes patientDetailRes, List<PatientDetailRes> patientDetailResList, String result) {
        PatientDetailActivity.access$000(activity);
        // Returning here leaves patientData unchanged, so initViewData never runs with a null
        // detail.
        if (patientDetailRes == null) {
            PatientDetailActivity.access$600(activity, PatientDetailActivity.access$500());
            return;
        }
        PatientDetailActivity.access$200(activity, PatientDetailActivity.access$100());
        PatientDetailActivity.access$302(activity, patientDetailRes);
        PatientDetailActivity.access$400(activity);
    }
}
