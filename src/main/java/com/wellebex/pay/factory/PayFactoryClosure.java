package com.wellebex.pay.factory;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.pay.response.PayCreateOrderRes;

import java.util.List;

class PayFactoryClosure implements IHttpRequestListener {
    final PayFactory payFactory;

    static {
        fixHelper.fixfunc(new int[]{4910, 4911, 4912});
    }

    PayFactoryClosure(PayFactory payFactory) {
        this.payFactory = payFactory;
    }

    @Override
    public native void onFail(String errorCode, String errorMsg);

    @Override
    public native void onSuccess(Object response, List responseList, String url);

    public native void onSuccess(PayCreateOrderRes response, List<PayCreateOrderRes> responseList, String url);
}
