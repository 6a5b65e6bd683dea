/*
 * Carries the phone number shown for the voice hotline, through a plain getter and setter.
 */
package com.wellebex.netbus.v1.response.user;

/**
 * 

* @ClassName: UserVoiceHotlineRes 

 */
public class UserVoiceHotlineRes {

	private String voiceDisplayPhoneNo; //显号
	
	public String getVoiceDisplayPhoneNo() {
		return voiceDisplayPhoneNo;
	}

	public void setVoiceDisplayPhoneNo(String voiceDisplayPhoneNo) {
		this.voiceDisplayPhoneNo = voiceDisplayPhoneNo;
	}
	
}
