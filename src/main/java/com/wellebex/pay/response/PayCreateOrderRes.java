/*
 * Holds the id of a created order as a boxed Long, null until set.
 */
package com.wellebex.pay.response;

/**
 * 创建的订单
 */
public class PayCreateOrderRes {

    private Long orderId;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
