package com.wellebex.register.v1.config;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class OrderStatusConfigClosure3 implements IHttpRequestListener {
    final OrderStatusConfig config;
    final long regId;

    static {
        fixHelper.fixfunc(new int[]{4604, 4605, 4606});
    }

    OrderStatusConfigClosure3(OrderStatusConfig config, long regId) {
        this.config = config;
        this.regId = regId;
    }

    @Override
    public native void onFail(String errorCode, String errorMsg);

    public native void onSuccess(Boolean data, List<Boolean> dataList, String message);

    @Override
    public native void onSuccess(Object data, List dataList, String message);
}
