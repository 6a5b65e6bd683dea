package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardTypeListRes;

import java.util.List;

class PatientCardAddActivityClosure2 implements IHttpRequestListener {
    final PatientCardAddActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9153, 9154, 9155});
    }

    PatientCardAddActivityClosure2(PatientCardAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFail(String errorCode, String errorMessage);

    public native void onSuccess(PatientCardTypeListRes patientCardTypeListRes, List<PatientCardTypeListRes> list, String str);

    @Override
    public native void onSuccess(Object response, List list, String str);
}
