/*
 * Mutable record for one unpaid charge group: identifiers, a total, a card type and number, and a
 * list of SelfpayPendingDetailChildItemRes line items; SelfpayPendingDetailRes holds a list of
 * these groups.
 */
package com.wellebex.netbus.v1.response.selfpay;

import java.util.List;

public class SelfpayPendingDetailChildRes {
	private Long costId;
	private String accUnpaidFeeId;
	private String fb1;
	/**
	 * totalCost is stored apart from items and is never recomputed from them, so a caller that
	 * changes the list must update it separately.
	 */
	private Double totalCost;
	private List<SelfpayPendingDetailChildItemRes> items;
	private Integer patCardType;
	private String patCardNo;

	public Long getCostId() {
		return costId;
	}
	public void setCostId(Long costId) {
		this.costId = costId;
	}
	public String getAccUnpaidFeeId() {
		return accUnpaidFeeId;
	}
	public void setAccUnpaidFeeId(String accUnpaidFeeId) {
		this.accUnpaidFeeId = accUnpaidFeeId;
	}
	public String getFb1() {
		return fb1;
	}
	public void setFb1(String fb1) {
		this.fb1 = fb1;
	}
	public Double getTotalCost() {
		return totalCost;
	}
	public void setTotalCost(Double totalCost) {
		this.totalCost = totalCost;
	}
	public List<SelfpayPendingDetailChildItemRes> getItems() {
		return items;
	}
	/**
	 * The list is stored by reference, not copied, so later changes made by the caller or through
	 * getItems() are seen by every holder; items stays null until set.
	 */
	public void setItems(List<SelfpayPendingDetailChildItemRes> items) {
		this.items = items;
	}
	
	public Integer getPatCardType() {
		return patCardType;
	}
	public String getPatCardNo() {
		return patCardNo;
	}
	public void setPatCardType(Integer patCardType) {
		this.patCardType = patCardType;
	}
	public void setPatCardNo(String patCardNo) {
		this.patCardNo = patCardNo;
	}
	
	
}
