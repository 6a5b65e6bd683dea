/*
 * Pay button handler: it refuses with a toast until a pay channel has been chosen, then marks the
 * activity as paying and asks the pay fragment to start the payment.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.view.View;

import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.LogUtils;
import com.wellebex.core.util.ToastUtils;
import com.wellebex.pay.listener.IPayOperationListener;

/**
 * 支付按钮点击
 */
class RechargePayActivityClosure3 extends OnClickEffectiveListener {
    final RechargePayActivity activity;

    RechargePayActivityClosure3(RechargePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickEffective(View v) {
        if (!RechargePayActivity.access$100(activity)) {
            ToastUtils.showShortToast("您没有选择支付方式");
            return;
        }

        IPayOperationListener payOperationListener = RechargePayActivity.access$500(activity);
        if (null != payOperationListener) {
            // isPaying is set before the start so checkRegStatus and dialogCancelEvent can tell
            // that a payment is in flight.
            RechargePayActivity.access$602(activity, true);
            payOperationListener.startPayTask();

            LogUtils.i("RechargePayActivity成功发送支付请求");
        } else {
            LogUtils.i("RechargePayActivity发送支付请求失败");
        }
    }
}
