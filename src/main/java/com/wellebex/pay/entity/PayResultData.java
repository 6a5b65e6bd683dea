package com.wellebex.pay.entity;

import com.wellebex.pay.enums.PayChannel;

/**
 * 支付结果信息
 *
 */
public class PayResultData {
	
	private PayChannel payChannel;
	
	/**
	 * 支付渠道的中文名称
	 */

	private String payChannelName;

	/**
	 * 订单ID
	 */
	private long orderId;

	/**
	 * 交易时间
	 */
	private String tradeTime;

	/**
	 * 提示信息
	 */
	private String msg;

	/**
	 * 获取当前支付渠道
	 * @return
     */
	public PayChannel getPayChannel() {
		return payChannel;
	}

	/**
	 * 设置当前的支付渠道
	 * @param payChannel
     */
	public void setPayChannel(PayChannel payChannel) {
		this.payChannel = payChannel;
	}

	/**
	 * 获取订单id
	 * @return
     */
	public long getOrderId() {
		return orderId;
	}

	/**
	 * 设置订单编号
	 * @param orderId
     */
	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

	/**
	 * 获取交易时间
	 * @return
     */
	public String getTradeTime() {
		return tradeTime;
	}

	/**
	 * 设置交易时间
	 * @param tradeTime
     */
	public void setTradeTime(String tradeTime) {
		this.tradeTime = tradeTime;
	}

	/**
	 * 获取提示信息
	 * @return
     */
	public String getMsg() {
		return msg;
	}

	/**
	 * 设置提示信息
	 * @param msg
     */
	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * 获取支付渠道(中文名称)
	 * @return
	 */
	public String getPayChannelName() {
		return payChannelName;
	}

	/**
	 * 设置支付渠道名称(中文)
	 * @param payChannelName
	 */
	public void setPayChannelName(String payChannelName) {
		this.payChannelName = payChannelName;
	}
}
