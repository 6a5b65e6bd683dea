package com.wellebex.pay.listener;

import com.wellebex.pay.entity.PayResultData;

/**
 * 支付过程回复内容接口
 *
 */
public interface IPayResponseListener {
    /**
     * 支付过程的回复结果
     *
     */
    void onPayResult(boolean isSuccess, PayResultData data);

    /**
     * 在webview中支付时的回调
     */
    void onPayWebViewClient(PayResultData data);

}
