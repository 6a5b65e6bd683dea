/*
 * Carries the invitation code string from a user response through a plain getter and setter.
 */
package com.wellebex.netbus.v1.response.user;

/**
 * 

* @ClassName: UserInvitationCodeRes 

 */
public class UserInvitationCodeRes {
	
	private String invitedCode;

	public String getInvitedCode() {
		return invitedCode;
	}

	public void setInvitedCode(String invitedCode) {
		this.invitedCode = invitedCode;
	}
	
	
}
