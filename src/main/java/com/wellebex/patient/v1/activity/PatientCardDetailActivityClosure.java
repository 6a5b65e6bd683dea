package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class PatientCardDetailActivityClosure implements IHttpRequestListener {
    final PatientCardDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{801, 802, 803});
    }

    PatientCardDetailActivityClosure(PatientCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFail(String errorCode, String errorMessage);

    public native void onSuccess(PatientCardListRes patientCardListRes, List<PatientCardListRes> list, String str);

    @Override
    public native void onSuccess(Object response, List list, String str);
}
