/*
 * Top of a three-level structure for pending charges: this record holds overall totals, type and
 * flag text, and a list of SelfpayPendingDetailChildRes groups, each with its own
 * SelfpayPendingDetailChildItemRes items. All values pass through setters and getters unchanged.
 */
package com.wellebex.netbus.v1.response.selfpay;

import java.util.List;

public class SelfpayPendingDetailRes {
	private Double totalCost;
	private Integer unpaidFeeType;
	private String unpaidFeeTypeName;
	private String medInsFlag;
	private String cannotPayMeg;
	/**
	 * canPayCost is a String while totalCost is a Double, so comparing the two requires parsing
	 * canPayCost first.
	 */
	private String canPayCost;
	
	/**
	 * childs is stored and returned by reference and is null until setChilds is called, so callers
	 * iterating it must check for null.
	 */
	private List<SelfpayPendingDetailChildRes> childs;

	public Double getTotalCost() {
		return totalCost;
	}

	public void setTotalCost(Double totalCost) {
		this.totalCost = totalCost;
	}

	public Integer getUnpaidFeeType() {
		return unpaidFeeType;
	}

	public void setUnpaidFeeType(Integer unpaidFeeType) {
		this.unpaidFeeType = unpaidFeeType;
	}

	public String getUnpaidFeeTypeName() {
		return unpaidFeeTypeName;
	}

	public void setUnpaidFeeTypeName(String unpaidFeeTypeName) {
		this.unpaidFeeTypeName = unpaidFeeTypeName;
	}

	public String getMedInsFlag() {
		return medInsFlag;
	}

	public void setMedInsFlag(String medInsFlag) {
		this.medInsFlag = medInsFlag;
	}

	public String getCannotPayMeg() {
		return cannotPayMeg;
	}

	public void setCannotPayMeg(String cannotPayMeg) {
		this.cannotPayMeg = cannotPayMeg;
	}

	public String getCanPayCost() {
		return canPayCost;
	}

	public void setCanPayCost(String canPayCost) {
		this.canPayCost = canPayCost;
	}

	public List<SelfpayPendingDetailChildRes> getChilds() {
		return childs;
	}

	public void setChilds(List<SelfpayPendingDetailChildRes> childs) {
		this.childs = childs;
	}
	
	
	
}
