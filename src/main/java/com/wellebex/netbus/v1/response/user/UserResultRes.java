/*
 * Wraps one boolean result flag, which stays false until setFlag is called.
 */
package com.wellebex.netbus.v1.response.user;

/**
 * 
* @ClassName: UserResultRes 
* @Description: 检查用户是否已设置支付密码应答
 */
public class UserResultRes {

	private boolean flag;//是否设置标志位

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public boolean isFlag() {
		return flag;
	}
}
