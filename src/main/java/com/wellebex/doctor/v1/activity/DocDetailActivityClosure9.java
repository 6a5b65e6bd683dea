/*
 * Handles the reply to the booking request made from DocDetailActivity. Either way it first closes
 * the loading dialog. On failure it toasts the server message. On success it gives the returned
 * registration, with the activity as context, to OrderStatusConfig, whose onPay is called with the
 * registration id.
 */
package com.wellebex.doctor.v1.activity;

import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.register.RegisterDetailRes;
import com.wellebex.register.v1.config.OrderStatusConfig;

import java.util.List;

/**
 * 预约号源的回调：成功后去支付挂号费
 */
class DocDetailActivityClosure9 implements IHttpRequestListener<RegisterDetailRes> {
    final DocDetailActivity activity;

    DocDetailActivityClosure9(DocDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorCode, String msg) {
        activity.dismissLoadingDialog();
        activity.showShortToast(msg);
    }

    @Override
    public void onSuccess(RegisterDetailRes resp, List<RegisterDetailRes> list, String message) {
        activity.dismissLoadingDialog();
        OrderStatusConfig config = new OrderStatusConfig(resp);
        config.setContext(activity);
        config.onPay(resp.getRegId());
    }
}
