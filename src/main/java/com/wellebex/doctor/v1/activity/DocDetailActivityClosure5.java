package com.wellebex.doctor.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosDocFollowRes;

import java.util.List;

/**
 * 关注状态请求回调
 */
class DocDetailActivityClosure5
        implements IHttpRequestListener<HosDocFollowRes> {
    final DocDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8608, 8609, 8610});
    }

    DocDetailActivityClosure5(DocDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    native public void onFail(String errorCode, String msg);

    @Override
    public native void onSuccess(HosDocFollowRes resp, List<HosDocFollowRes> list, String url);

}
