/*
 * Holds one login device's last login time and terminal number, both kept as strings, through
 * getters and setters.
 */
package com.wellebex.netbus.v1.response.user;

/**
 * 
* @ClassName: UserEquipmentRes 
* @Description:查看用户登录的设备信息应答
 */
public class UserEquipmentRes {

	private String timelag;//最近登录时间
	private String unicode;//设备终端号
	
	public String getTimelag() {
		return timelag;
	}	
	public String getUnicode() {
		return unicode;
	}
	public void setTimelag(String timelag) {
		this.timelag = timelag;
	}
	public void setUnicode(String unicode) {
		this.unicode = unicode;
	}
}
