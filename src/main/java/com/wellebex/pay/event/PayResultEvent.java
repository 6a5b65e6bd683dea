/*
 * Carries a payment result from another screen to PayFactory over EventBus. PayFactory ignores it
 * unless orderTrade matches the trade it is waiting on, and uses the other fields only to fill
 * gaps in its own state.
 */
package com.wellebex.pay.event;

import com.wellebex.pay.enums.PayChannel;

public class PayResultEvent {

	/**
	 * 缴费的单号
	 */
	private String orderTrade;
	/**
	 * 是否支付成功
	 */
	private boolean isSuccess;
	/**
	 * 是否由PayWebViewClient 页面发来的支付结果
	 */
	private boolean isPayWebViewClient = false;

	/**
	 * When non-null, PayFactory takes this channel and name in place of its own.
	 */
	private PayChannel payChannel;

	/**
	 * Zero leaves PayFactory's current order id in place.
	 */
	private long orderId;

	/**
	 * hosId and resourceType are read only when PayFactory has no task and builds one from this
	 * event.
	 */
	private long hosId;

	private int resourceType;


	private String payChannelName;

	/**
	 * Leaves isPayWebViewClient false, so PayFactory reports an ordinary success or failure.
	 */
	public PayResultEvent(String orderTrade, boolean isSuccess) {
		this.orderTrade = orderTrade;
		this.isSuccess = isSuccess;
	}

	public PayResultEvent(String orderTrade, boolean isSuccess, boolean isPayWebViewClient) {
		this.orderTrade = orderTrade;
		this.isSuccess = isSuccess;
		this.isPayWebViewClient = isPayWebViewClient;
	}

	public String getOrderTrade() {
		return orderTrade;
	}

	public void setOrderTrade(String orderTrade) {
		this.orderTrade = orderTrade;
	}

	public long getOrderId() {
		return orderId;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

	public PayChannel getPayChannel() {
		return payChannel;
	}

	public void setPayChannel(PayChannel payChannel) {
		this.payChannel = payChannel;
	}

	public long getHosId() {
		return hosId;
	}

	public int getResourceType() {
		return resourceType;
	}

	public void setHosId(long hosId) {
		this.hosId = hosId;
	}

	public void setResourceType(int resourceType) {
		this.resourceType = resourceType;
	}

	public String getPayChannelName() {
		return payChannelName;
	}

	public void setPayChannelName(String payChannelName) {
		this.payChannelName = payChannelName;
	}

	public boolean isPayWebViewClient() {
		return isPayWebViewClient;
	}

	public boolean isSuccess() {
		return isSuccess;
	}

	public void setPayWebViewClient(boolean isPayWebViewClient) {
		this.isPayWebViewClient = isPayWebViewClient;
	}

	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
}
