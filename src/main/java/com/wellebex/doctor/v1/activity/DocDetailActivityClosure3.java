package com.wellebex.doctor.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosDocFollowRes;

import java.util.List;

/**
 * 关注状态请求回调
 */
class DocDetailActivityClosure3
        implements IHttpRequestListener<HosDocFollowRes> {
    final DocDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8550, 8551, 8552});
    }

    DocDetailActivityClosure3(DocDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    native public void onFail(String errorCode, String msg);

    @Override
    public native void onSuccess(HosDocFollowRes resp, List<HosDocFollowRes> list, String url);

}
