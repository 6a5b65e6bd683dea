package com.wellebex.doctor.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosMyDocListPageRes;

import java.util.List;

/**
 * 我的医生列表请求回调
 */
class MyDocListActivityClosure3 implements IHttpRequestListener<HosMyDocListPageRes> {

    static {
        fixHelper.fixfunc(new int[]{4776, 4777, 4778});
    }

    @Override
    native public void onSuccess(HosMyDocListPageRes myDocListPageRes, List<HosMyDocListPageRes> myDocListPageResList, String url);

    @Override
    native public void onFail(String errorCode, String msg);

    final MyDocListActivity activity;
    final boolean isRefresh;

    MyDocListActivityClosure3(MyDocListActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }
}
