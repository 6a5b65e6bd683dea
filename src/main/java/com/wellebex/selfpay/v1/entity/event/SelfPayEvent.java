package com.wellebex.selfpay.v1.entity.event;

/**
 * 缴费成功后发出：待缴费列表与详情需重新加载
 */
public class SelfPayEvent {
}
