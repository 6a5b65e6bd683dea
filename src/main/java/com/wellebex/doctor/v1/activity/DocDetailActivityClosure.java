package com.wellebex.doctor.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosDocDetailRes;

import java.util.List;

class DocDetailActivityClosure
        implements IHttpRequestListener<HosDocDetailRes> {
    final DocDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8726, 8727, 8728});
    }

    @Override
    native public void onSuccess(HosDocDetailRes hosDocDetailRes, List<HosDocDetailRes> list, String url);

    DocDetailActivityClosure(DocDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFail(String errorCode, String msg);

}
