/*
 * Delayed task posted by checkRegStatusLater on the activity's handler; when it runs, it queries
 * the registration status again with the same payment result.
 */
package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.wellebex.pay.entity.PayResultData;

class RegSuccessPayActivityClosure4 implements Runnable {
    final RegSuccessPayActivity activity;
    final PayResultData payResultData;

    static {
        fixHelper.fixfunc(new int[]{5834, 1});
    }

    RegSuccessPayActivityClosure4(RegSuccessPayActivity activity, PayResultData payResultData) {
        this.activity = activity;
        this.payResultData = payResultData;
    }

    @Override
    public void run() {
        // Goes through checkRegStatus so the check counter rises with each retry.
        RegSuccessPayActivity.access$800(activity, payResultData);
    }
}
