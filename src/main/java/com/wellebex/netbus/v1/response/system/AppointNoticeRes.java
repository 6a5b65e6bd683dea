/*
 * Carries one category value from a system notice response through a plain getter and setter.
 */
package com.wellebex.netbus.v1.response.system;

/**
 * 

* @ClassName: AppointNoticeRes 

* @Description: 系统公告应答
 */
public class AppointNoticeRes {
	private String cateValue;

	public String getCateValue() {
		return cateValue;
	}

	public void setCateValue(String cateValue) {
		this.cateValue = cateValue;
	}
}
