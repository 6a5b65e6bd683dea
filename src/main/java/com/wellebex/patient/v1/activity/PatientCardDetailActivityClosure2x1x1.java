package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class PatientCardDetailActivityClosure2x1x1 implements IHttpRequestListener {
    final PatientCardDetailActivityClosure2x1 outer;

    static {
        fixHelper.fixfunc(new int[]{201, 202, 203});
    }

    PatientCardDetailActivityClosure2x1x1(PatientCardDetailActivityClosure2x1 outer) {
        this.outer = outer;
    }

    @Override
    public native void onFail(String errorCode, String errorMessage);

    public native void onSuccess(Boolean bool, List<Boolean> list, String str);

    @Override
    public native void onSuccess(Object response, List list, String str);
}
