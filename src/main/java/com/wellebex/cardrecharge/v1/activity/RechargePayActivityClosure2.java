/*
 * Reacts to each change of the amount text. It enables the pay button when text is present, stores
 * the parsed amount on the activity, and forwards the stored amount to the pay fragment when one
 * exists.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.text.TextUtils;

import com.wellebex.pay.listener.IPayOperationListener;
import com.wellebex.ui.edittext.CustomEditText;

/**
 * 输入金额变化回调
 */
class RechargePayActivityClosure2 implements CustomEditText.AfterTextChangedListener {
    final RechargePayActivity activity;

    RechargePayActivityClosure2(RechargePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(String val) {
        // Empty text only disables the button; the stored amount is left as it was and is still
        // sent to the fragment below.
        if (TextUtils.isEmpty(val)) {
            //按钮控制
            RechargePayActivity.access$200(activity, false);
        } else {
            //计算金额
            try {
                RechargePayActivity.access$002(activity, Double.valueOf(val));
            } catch (NumberFormatException e) {
                // 无法解析时保留上次的金额
            }
            RechargePayActivity.access$200(activity, true);
        }
        IPayOperationListener payOperationListener = RechargePayActivity.access$500(activity);
        if (null != payOperationListener) {
            //更新信息
            payOperationListener.updateAmount(RechargePayActivity.access$000(activity));
        }
    }
}
