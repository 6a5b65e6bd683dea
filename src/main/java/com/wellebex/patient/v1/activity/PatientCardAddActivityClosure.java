package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardAddHelpRes;

import java.util.List;

class PatientCardAddActivityClosure implements IHttpRequestListener {
    final PatientCardAddActivity activity;
    final boolean isBackGround;

    static {
        fixHelper.fixfunc(new int[]{9175, 9176, 9177});
    }

    PatientCardAddActivityClosure(PatientCardAddActivity activity, boolean isBackGround) {
        this.activity = activity;
        this.isBackGround = isBackGround;
    }

    @Override
    public native void onFail(String errorCode, String errorMessage);

    public native void onSuccess(PatientCardAddHelpRes patientCardAddHelpRes, List<PatientCardAddHelpRes> list, String str);

    @Override
    public native void onSuccess(Object response, List list, String str);
}
