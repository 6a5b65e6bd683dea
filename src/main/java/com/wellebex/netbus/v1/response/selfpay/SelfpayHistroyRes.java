/*
 * Mutable record for one entry in a payment history, holding bill and trade identifiers, integer
 * cost, payment and status codes, three fee amounts and a payment time as text. Every field is a
 * reference type, so each getter returns null until its setter is called. Unlike
 * SelfpayHisDetailItemRes.getSelfFee, no getter here supplies a substitute value.
 */
package com.wellebex.netbus.v1.response.selfpay;

public class SelfpayHistroyRes {
	private String billNo;
	private Long costId;
	private Integer costType;
	private String costTypeName;
	private Integer payBy;
	private String  tradeNo;
	/**
	 * payBy and payStatus take any Integer, including null, with no enumeration or range check.
	 */
	private Integer payStatus;
	private Double totalFee;
	/**
	 * totalFee, selfFee and healFee are set independently; nothing here requires selfFee plus
	 * healFee to equal totalFee.
	 */
	private Double selfFee;
	private Double healFee;
	private String payTime;
	private String fb1;
	public String getBillNo() {
		return billNo;
	}
	public Long getCostId() {
		return costId;
	}
	public Integer getCostType() {
		return costType;
	}
	public String getCostTypeName() {
		return costTypeName;
	}
	public Integer getPayBy() {
		return payBy;
	}
	public Integer getPayStatus() {
		return payStatus;
	}
	public Double getTotalFee() {
		return totalFee;
	}
	public Double getSelfFee() {
		return selfFee;
	}
	public Double getHealFee() {
		return healFee;
	}
	public String getPayTime() {
		return payTime;
	}
	public String getFb1() {
		return fb1;
	}
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}
	public void setCostId(Long costId) {
		this.costId = costId;
	}
	public void setCostType(Integer costType) {
		this.costType = costType;
	}
	public void setCostTypeName(String costTypeName) {
		this.costTypeName = costTypeName;
	}
	public void setPayBy(Integer payBy) {
		this.payBy = payBy;
	}
	public void setPayStatus(Integer payStatus) {
		this.payStatus = payStatus;
	}
	public void setTotalFee(Double totalFee) {
		this.totalFee = totalFee;
	}
	public void setSelfFee(Double selfFee) {
		this.selfFee = selfFee;
	}
	public void setHealFee(Double healFee) {
		this.healFee = healFee;
	}
	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}
	public void setFb1(String fb1) {
		this.fb1 = fb1;
	}
	public String getTradeNo() {
		return tradeNo;
	}
	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}
	
	
}
