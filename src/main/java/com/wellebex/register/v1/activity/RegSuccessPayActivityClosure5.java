/*
 * Receives the registration detail fetched after a web payment and decides the next step. A pay
 * status matching the PaySuccess code opens the success screen with the original payment result.
 * Any other status, a null status or a failed request goes to checkRegStatusLater, which either
 * schedules another query or gives up after MAX_CHECK_TIMES.
 */
package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.pay.enums.PayStatus;
import com.wellebex.netbus.v1.response.register.RegisterDetailRes;
import com.wellebex.pay.entity.PayResultData;

import java.util.List;

class RegSuccessPayActivityClosure5 implements IHttpRequestListener {
    final RegSuccessPayActivity activity;
    final PayResultData payResultData;

    static {
        fixHelper.fixfunc(new int[]{5873, 5874, 5875});
    }

    RegSuccessPayActivityClosure5(RegSuccessPayActivity activity, PayResultData payResultData) {
        this.activity = activity;
        this.payResultData = payResultData;
    }

    public void onSuccess(RegisterDetailRes data, List<RegisterDetailRes> dataList, String message) {
        // A null status is handled like an unpaid one and leads to another check.
        if (null != data.getPayStatus() && data.getPayStatus() == PayStatus.PaySuccess.getCode()) {
            RegSuccessPayActivity.access$900(activity, payResultData);
        } else {
            activity.checkRegStatusLater(payResultData);
        }
    }

    @Override
    public void onSuccess(Object data, List dataList, String message) {
        // Casts the untyped response and forwards it to the typed overload.
        onSuccess((RegisterDetailRes) data, dataList, message);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        activity.checkRegStatusLater(payResultData);
    }
}
