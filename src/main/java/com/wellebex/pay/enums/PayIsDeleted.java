/*
 * Maps the deleted and not-deleted states to the codes "Y" and "N".
 */
package com.wellebex.pay.enums;

public enum PayIsDeleted {
	/**
	 * 删除
	 */
	Yes("Y"),
	
	/**
	 * 没有删除
	 */
	No("N");
	
	private String code;

	private PayIsDeleted(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

}
