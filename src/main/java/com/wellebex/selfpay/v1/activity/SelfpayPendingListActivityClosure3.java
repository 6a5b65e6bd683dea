package com.wellebex.selfpay.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingListRes;

import java.util.List;

class SelfpayPendingListActivityClosure3 implements IHttpRequestListener {
    final SelfpayPendingListActivity activity;
    final boolean isRefresh;

    static {
        fixHelper.fixfunc(new int[]{6156, 6157, 6158});
    }

    SelfpayPendingListActivityClosure3(SelfpayPendingListActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public native void onFail(String errorCode, String errorMsg);

    public native void onSuccess(SelfpayPendingListRes data, List<SelfpayPendingListRes> list, String msg);

    @Override
    public native void onSuccess(Object data, List list, String msg);
}
