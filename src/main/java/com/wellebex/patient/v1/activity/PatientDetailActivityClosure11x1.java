package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class PatientDetailActivityClosure11x1
        implements IHttpRequestListener<Boolean> {
    final PatientDetailActivityClosure11 parent;

    static {
        fixHelper.fixfunc(new int[]{6539, 6540, 6541});
    }

    PatientDetailActivityClosure11x1(PatientDetailActivityClosure11 parent) {
        this.parent = parent;
    }

    @Override
    public native void onSuccess(Boolean result, List<Boolean> resultList, String response);

    @Override
    public native void onFail(String errorCode, String message);
}
