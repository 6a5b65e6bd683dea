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
    public native void onFail(String errorCode, String message);

    @Override
    public native void onSuccess(PatientDetailRes patientDetailRes, List<PatientDetailRes> patientDetailResList, String result);
}
