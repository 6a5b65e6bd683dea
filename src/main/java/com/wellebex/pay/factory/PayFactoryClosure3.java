package com.wellebex.pay.factory;

import com.ali.fixHelper;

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
    public native void run();
}
