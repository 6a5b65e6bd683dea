/*
 * Delayed task posted by checkRegStatus after a cancelled payment on a non-card channel; when it
 * runs, it opens the success page with the stored result.
 */
package com.wellebex.cardrecharge.v1.activity;

import com.wellebex.core.util.LogUtils;
import com.wellebex.pay.entity.PayResultData;

class RechargePayActivityClosure4 implements Runnable {
    final RechargePayActivity activity;
    final PayResultData payResultData;

    RechargePayActivityClosure4(RechargePayActivity activity, PayResultData payResultData) {
        this.activity = activity;
        this.payResultData = payResultData;
    }

    @Override
    public void run() {
        // 成功跳转到 支付信息界面
        LogUtils.i("挂号订单 订单状态变化，跳转到支付信息界面");
        RechargePayActivity.access$900(activity, payResultData);
    }
}
