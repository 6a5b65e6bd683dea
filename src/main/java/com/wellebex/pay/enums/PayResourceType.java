/*
 * Maps single-hospital and cloud-platform resource types to codes 1 and 2.
 */
package com.wellebex.pay.enums;

public enum PayResourceType {

	/**
	 * 单体医院
	 */
	SingleHos(1),
	/**
	 * 云平台
	 */
	YunHos(2);
	
	private int code;

	private PayResourceType(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

}
