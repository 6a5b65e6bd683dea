/*
 * Receives the create-order response for PayFactory. A failure or a response without an order id
 * ends the payment through responseFail; otherwise the order id is stored and the signature
 * request starts.
 */
package com.wellebex.pay.factory;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.pay.response.PayCreateOrderRes;

import java.util.List;

class PayFactoryClosure implements IHttpRequestListener {
    final PayFactory payFactory;

    static {
        fixHelper.fixfunc(new int[]{4910, 4911, 4912});
    }

    PayFactoryClosure(PayFactory payFactory) {
        this.payFactory = payFactory;
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        PayFactory.access$300(payFactory, errorMsg);
    }

    @Override
    public void onSuccess(Object response, List responseList, String message) {
        // Casts to the typed overload, so a response of another type throws ClassCastException
        // here.
        onSuccess((PayCreateOrderRes) response, (List<PayCreateOrderRes>) responseList, message);
    }

    public void onSuccess(PayCreateOrderRes response, List<PayCreateOrderRes> responseList, String message) {
        if (null == response || null == response.getOrderId()) {
            PayFactory.access$300(payFactory, message);
            return;
        }
        // The id must be stored before getSignatureHttp runs, because that request sends it.
        PayFactory.access$002(payFactory, response.getOrderId());
        PayFactory.access$100(payFactory);
    }
}
