/*
 * Carries one payment request into PayFactory.processPayTask, which keeps this same object and
 * reads it at each step. hosId, bizType, bizId, costIds, patId, pcId and totalFee go into the
 * create-order request, while payChannel, cpUseId and resourceType go into the signature and sync
 * requests. PayFactory can also build a bare instance holding only hospital, resource type and
 * channel when a result event arrives and it has no task.
 */
package com.wellebex.pay.entity;

import com.wellebex.pay.enums.PayChannel;

import org.json.JSONArray;

/**
 * 支付任务实体类
 *
 */
public class PayTaskInfo {
	/**
	 * 当前选中的支付渠道
	 */
	private PayChannel payChannel;
	/**
	 * 调用支付的业务类型
	 * @see com.wellebex.pay.enums.PayBizType
	 */
	private int bizType;
	/**
	 * 具体的业务ID
	 */
	private long bizId;

	/**
	 * Sent only with the signature request, after the order exists.
	 */
	private String cpUseId;
	/**
	 * 支付金额
	 */
	private double totalFee;
	/**
	 * 患者ID
	 */
	private long patId;
	/**
	 * 就诊卡ID
	 */
	private long pcId;

	/**
	 * 医院ID
	 */
	private long hosId;

	private long usId = 0;

	/**
	 * 资源类型
	 * @see com.wellebex.pay.enums.PayResourceType
     */
	private int resourceType;

	/**
	 * 费用信息
	 */
	private JSONArray costIds;

	/**
	 * 倒计时时长
	 */
	private long countDown;

	/**
	 * When null, PayFactory.getPayResultData falls back to the name PayTool derives from
	 * payChannel.
	 */
	private String payChannelName;

	/**
	 * Must be set before processPayTask, because the signature request reads its code and
	 * startPayByChannel switches on it.
	 */
	public PayChannel getPayChannel() {
		return payChannel;
	}

	public void setPayChannel(PayChannel payChannel) {
		this.payChannel = payChannel;
	}

	public int getBizType() {
		return bizType;
	}

	public void setBizType(int bizType) {
		this.bizType = bizType;
	}

	public String getCpUseId() {
		return cpUseId;
	}

	public void setCpUseId(String cpUseId) {
		this.cpUseId = cpUseId;
	}

	public double getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(double totalFee) {
		this.totalFee = totalFee;
	}

	public long getPatId() {
		return patId;
	}

	public void setPatId(long patId) {
		this.patId = patId;
	}

	public long getPcId() {
		return pcId;
	}

	public void setPcId(long pcId) {
		this.pcId = pcId;
	}

	public long getHosId() {
		return hosId;
	}

	public void setHosId(long hosId) {
		this.hosId = hosId;
	}

	public long getUsId() {
		return usId;
	}

	public void setUsId(long usId) {
		this.usId = usId;
	}

	public int getResourceType() {
		return resourceType;
	}

	public void setResourceType(int resourceType) {
		this.resourceType = resourceType;
	}

	public long getBizId() {
		return bizId;
	}

	public void setBizId(long bizId) {
		this.bizId = bizId;
	}

	public JSONArray getCostIds() {
		return costIds;
	}

	public void setCostIds(JSONArray costIds) {
		this.costIds = costIds;
	}

	public long getCountDown() {
		return countDown;
	}

	public void setCountDown(long countDown) {
		this.countDown = countDown;
	}

	public String getPayChannelName() {
		return payChannelName;
	}

	public void setPayChannelName(String payChannelName) {
		this.payChannelName = payChannelName;
	}
}
