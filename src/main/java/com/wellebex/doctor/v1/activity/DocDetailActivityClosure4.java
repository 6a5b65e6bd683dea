/*
 * Callback for the follow request. It updates isFocused and the icon from the response in the same
 * way as the status check. It then posts the count and an AttentionDocUpdateEvent, which makes
 * MyDocListActivity reload on its next resume. On failure it shows a toast and leaves isFocused
 * unchanged.
 */
package com.wellebex.doctor.v1.activity;

import com.ali.fixHelper;
import com.wellebex.doctor.v1.event.AttentionDocNumEvent;
import com.wellebex.doctor.v1.event.AttentionDocUpdateEvent;

import de.greenrobot.event.EventBus;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosDocFollowRes;

import java.util.List;

/**
 * 关注状态请求回调
 */
class DocDetailActivityClosure4
        implements IHttpRequestListener<HosDocFollowRes> {
    final DocDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8571, 8572, 8573});
    }

    DocDetailActivityClosure4(DocDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorCode, String msg) {
        activity.showShortToast(msg);
    }

    @Override
    public void onSuccess(HosDocFollowRes resp, List<HosDocFollowRes> list, String message) {
        // The state comes from the response and is not assumed to be "followed".
        DocDetailActivity.access$702(activity, resp.isIfShoreUp());
        if (resp.isIfShoreUp()) {
            DocDetailActivity.access$2200(activity);
        } else {
            DocDetailActivity.access$2300(activity);
        }
        EventBus.getDefault().post(new AttentionDocNumEvent(resp.getStoreupNum()));
        EventBus.getDefault().post(new AttentionDocUpdateEvent());
    }

}
