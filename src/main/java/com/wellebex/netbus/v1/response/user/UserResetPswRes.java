/*
 * Carries the auto-login token returned after a password reset, through a plain getter and setter.
 */
package com.wellebex.netbus.v1.response.user;

/**
 * 

* @ClassName: UserResetPswRes 

 */
public class UserResetPswRes {

	private String autoLoginToken; //自动登录Token
	
	public String getAutoLoginToken() {
		return autoLoginToken;
	}
	public void setAutoLoginToken(String autoLoginToken) {
		this.autoLoginToken = autoLoginToken;
	}
	
}
