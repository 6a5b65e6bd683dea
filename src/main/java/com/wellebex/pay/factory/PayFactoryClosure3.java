/*
 * Runs the blocking Alipay PayTask call off the main thread and posts its result string to the
 * factory's alipayHandler, where AlipayHandler parses it.
 */
package com.wellebex.pay.factory;

import android.os.Message;

import com.ali.fixHelper;
import com.alipay.sdk.app.PayTask;

class PayFactoryClosure3 implements Runnable {
    final PayFactory payFactory;
    final String sign;

    static {
        fixHelper.fixfunc(new int[]{4874, 1});
    }

    PayFactoryClosure3(PayFactory payFactory, String sign) {
        this.payFactory = payFactory;
        this.sign = sign;
    }

    @Override
    public void run() {
        String result = new PayTask(PayFactory.access$200(payFactory)).pay(sign, true);
        Message msg = new Message();
        // AlipayHandler acts only on messages marked this way and ignores the rest.
        msg.what = PayFactory.SDK_ALIPAY_FLAG;
        msg.obj = result;
        PayFactory.access$500(payFactory).sendMessage(msg);
    }
}
