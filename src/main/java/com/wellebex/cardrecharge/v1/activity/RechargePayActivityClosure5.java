/*
 * Balance-query callback that decides whether a recharge went through. A response balance above
 * the activity's starting balance opens the success page. For example, a starting balance of 100
 * and a reply of 150 succeed, while a reply of 100, a null reply or a failed request all go to
 * checkRegStatus.
 */
package com.wellebex.cardrecharge.v1.activity;

import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.recharge.RechargeBalanceRes;
import com.wellebex.pay.entity.PayResultData;

import java.util.List;

/**
 * 就诊卡余额查询回调
 */
class RechargePayActivityClosure5 implements IHttpRequestListener<RechargeBalanceRes> {
    final RechargePayActivity activity;
    final PayResultData payResultData;

    RechargePayActivityClosure5(RechargePayActivity activity, PayResultData payResultData) {
        this.activity = activity;
        this.payResultData = payResultData;
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        RechargePayActivity.access$700(activity, payResultData);
    }

    @Override
    public void onSuccess(RechargeBalanceRes res, List<RechargeBalanceRes> list, String msg) {
        // 余额增加说明充值已到账
        if (null != res && res.getBalance() > RechargePayActivity.access$800(activity)) {
            RechargePayActivity.access$900(activity, payResultData);
        } else {
            RechargePayActivity.access$700(activity, payResultData);
        }
    }
}
