package com.wellebex.register.v1.config;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class OrderStatusConfigClosure4x1 implements IHttpRequestListener {
    final OrderStatusConfigClosure4 parentCallback;

    static {
        fixHelper.fixfunc(new int[]{5891, 5892, 5893});
    }

    OrderStatusConfigClosure4x1(OrderStatusConfigClosure4 parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public native void onFail(String errorCode, String errorMsg);

    public native void onSuccess(Boolean data, List<Boolean> dataList, String message);

    @Override
    public native void onSuccess(Object data, List dataList, String message);
}
