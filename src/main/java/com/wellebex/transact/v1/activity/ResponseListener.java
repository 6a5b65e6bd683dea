/*
 * Listener for a raw ResponseEntity rather than a typed result like the other callbacks here,
 * holding the main activity.
 */
package com.wellebex.transact.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpResponseListener;
import com.wellebex.net.param.ResponseEntity;

/**
 * 请求响应监听
 */
class ResponseListener implements IHttpResponseListener {

    static {
        fixHelper.fixfunc(new int[]{8156, 8157});
    }

    public native void onResSuccess(ResponseEntity response);

    public native void onResFail(ResponseEntity response);

    final PatientCardTransactMainActivity activity;
    ResponseListener(PatientCardTransactMainActivity activity) {
        this.activity = activity;
    }
}
