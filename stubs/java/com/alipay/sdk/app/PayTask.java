/*
 * Stand-in for the Alipay mobile SDK's PayTask (a billing service, not rebuilt). There is no Alipay
 * app or payment behind it: every payment answers the SDK's own "cancelled by the user" result
 * (resultStatus 6001), so nothing is ever paid through it.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Pays the signed order; the answer is the SDK's result string: here always not paid. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
