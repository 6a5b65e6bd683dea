/*
 * Mutable record for one line item of an unpaid charge, gathered into the items list of
 * SelfpayPendingDetailChildRes; every field passes through its setter and getter unchanged and
 * reads as null until set.
 */
package com.wellebex.netbus.v1.response.selfpay;

public class SelfpayPendingDetailChildItemRes {
	private String sortItem;
	private String itemName;
	private String itemNum;
	/**
	 * Unlike SelfpayHisDetailItemRes, itemUintPrice is a Double here, so code copying between the
	 * two item types must convert between string and number.
	 */
	private Double itemUintPrice;
	private Double itemPrice;
	private String itemSpec;
	/**
	 * itemSelfCost and itemHealCost have no null substitution, so a missing self cost reads as
	 * null here rather than the -1.0 that SelfpayHisDetailItemRes.getSelfFee returns.
	 */
	private Double itemSelfCost;
	private Double itemHealCost;
	private String chargeTime;
	
	public String getSortItem() {
		return sortItem;
	}
	public String getItemName() {
		return itemName;
	}
	public String getItemNum() {
		return itemNum;
	}
	public Double getItemUintPrice() {
		return itemUintPrice;
	}
	public Double getItemPrice() {
		return itemPrice;
	}
	public String getItemSpec() {
		return itemSpec;
	}
	public Double getItemSelfCost() {
		return itemSelfCost;
	}
	public Double getItemHealCost() {
		return itemHealCost;
	}
	public String getChargeTime() {
		return chargeTime;
	}
	public void setSortItem(String sortItem) {
		this.sortItem = sortItem;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public void setItemNum(String itemNum) {
		this.itemNum = itemNum;
	}
	public void setItemUintPrice(Double itemUintPrice) {
		this.itemUintPrice = itemUintPrice;
	}
	public void setItemPrice(Double itemPrice) {
		this.itemPrice = itemPrice;
	}
	public void setItemSpec(String itemSpec) {
		this.itemSpec = itemSpec;
	}
	public void setItemSelfCost(Double itemSelfCost) {
		this.itemSelfCost = itemSelfCost;
	}
	public void setItemHealCost(Double itemHealCost) {
		this.itemHealCost = itemHealCost;
	}
	public void setChargeTime(String chargeTime) {
		this.chargeTime = chargeTime;
	}
	
}
