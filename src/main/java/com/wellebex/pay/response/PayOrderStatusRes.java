/*
 * Result of the order status query, holding only the trade status code, which may be null.
 */
package com.wellebex.pay.response;

/**
 * @Description: 获取订单支付结果
 * @Title:PayOrderStatusRes.java
 * @Package com.wellebex.pay.response
 */
public class PayOrderStatusRes {

    private Integer tradeStatus;

    public Integer getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(Integer tradeStatus) {
        this.tradeStatus = tradeStatus;
    }
}
