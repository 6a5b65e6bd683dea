/*
 * Two string fields with getters and setters: sign holds the signature string and orderTrade the
 * trade number.
 */
package com.wellebex.pay.response;

/**
 * 支付签名: 交给支付渠道的签名串(支付宝订单串、微信参数串或支付页面地址)和交易单号
 */
public class PaySignatureRes {

    private String sign;

    private String orderTrade;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getOrderTrade() {
        return orderTrade;
    }

    public void setOrderTrade(String orderTrade) {
        this.orderTrade = orderTrade;
    }
}
