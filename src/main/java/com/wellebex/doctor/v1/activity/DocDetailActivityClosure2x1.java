package com.wellebex.doctor.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosDocShareRes;

import java.util.List;

class DocDetailActivityClosure2x1
        implements IHttpRequestListener<HosDocShareRes> {
    final DocDetailActivity$2 outer;

    static {
        fixHelper.fixfunc(new int[]{41, 42, 43});
    }

    DocDetailActivityClosure2x1(DocDetailActivity$2 outer) {
        this.outer = outer;
    }

    @Override
    public native void onFail(String errorCode, String msg);

    @Override
    public native void onSuccess(HosDocShareRes hosDocShareRes, List<HosDocShareRes> list, String url);

}
