/*
 * Receives the signature response. A failure or a null body ends the payment through responseFail
 * with the server's message; otherwise the response goes to startPayByChannel to launch the chosen
 * channel.
 */
package com.wellebex.pay.factory;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.pay.response.PaySignatureRes;

import java.util.List;

class PayFactoryClosure2 implements IHttpRequestListener {
    final PayFactory payFactory;

    static {
        fixHelper.fixfunc(new int[]{4880, 4881, 4882});
    }

    PayFactoryClosure2(PayFactory payFactory) {
        this.payFactory = payFactory;
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        PayFactory.access$300(payFactory, errorMsg);
    }

    @Override
    public void onSuccess(Object response, List responseList, String message) {
        // Casts to the typed overload, so a response of another type throws ClassCastException.
        onSuccess((PaySignatureRes) response, (List<PaySignatureRes>) responseList, message);
    }

    public void onSuccess(PaySignatureRes response, List<PaySignatureRes> responseList, String message) {
        // Unlike PayFactoryClosure, this checks no field of the response.
        if (null == response) {
            PayFactory.access$300(payFactory, message);
            return;
        }
        PayFactory.access$400(payFactory, response);
    }
}
