package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardAddRes;

import java.util.List;

class PatientCardAddActivityClosure4 implements IHttpRequestListener {
    final PatientCardAddActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9068, 9069, 9070});
    }

    PatientCardAddActivityClosure4(PatientCardAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFail(String errorCode, String errorMessage);

    public native void onSuccess(PatientCardAddRes patientCardAddRes, List<PatientCardAddRes> list, String str);

    @Override
    public native void onSuccess(Object response, List list, String str);
}
