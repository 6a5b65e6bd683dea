/*
 * Mutable record for one cost item in a paid bill, with plain setters and getters except
 * getSelfFee, which substitutes a number when no fee has been set.
 */
package com.wellebex.netbus.v1.response.selfpay;

public class SelfpayHisDetailItemRes {
	private Long costItemId;
	private String itemName;
	private String itemNum;
	private String itemSpec;
	private Double totalFee;
	/**
	 * itemUintPrice is a string here while totalFee, healFee and selfFee are Double, so arithmetic
	 * on the unit price needs parsing first.
	 */
	private String itemUintPrice;
	private Double healFee;
	private Double selfFee;
	private String sortItem;
	
	public Long getCostItemId() {
		return costItemId;
	}
	public void setCostItemId(Long costItemId) {
		this.costItemId = costItemId;
	}
	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public String getItemNum() {
		return itemNum;
	}
	public void setItemNum(String itemNum) {
		this.itemNum = itemNum;
	}
	public String getItemSpec() {
		return itemSpec;
	}
	public void setItemSpec(String itemSpec) {
		this.itemSpec = itemSpec;
	}
	
	public Double getTotalFee() {
		return totalFee;
	}
	public void setTotalFee(Double totalFee) {
		this.totalFee = totalFee;
	}
	public String getItemUintPrice() {
		return itemUintPrice;
	}
	public void setItemUintPrice(String itemUintPrice) {
		this.itemUintPrice = itemUintPrice;
	}
	public Double getHealFee() {
		return healFee;
	}
	public void setHealFee(Double healFee) {
		this.healFee = healFee;
	}
	
	public Double getSelfFee() {
		// When selfFee is null the int -1 is widened to double, so the getter returns -1.0 instead
		// of null; a set value such as 12.5 comes back as 12.5. The field itself stays null, and
		// setSelfFee(null) brings back the -1.0 result.
		return selfFee==null?-1:selfFee;
	}
	public void setSelfFee(Double selfFee) {
		this.selfFee = selfFee;
	}
	public String getSortItem() {
		return sortItem;
	}
	public void setSortItem(String sortItem) {
		this.sortItem = sortItem;
	}
	
}
