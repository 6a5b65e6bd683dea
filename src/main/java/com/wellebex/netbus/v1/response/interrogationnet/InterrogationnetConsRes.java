/*
 * Holds one boxed consultation ID, which is null until set; unboxing it while null throws.
 */
package com.wellebex.netbus.v1.response.interrogationnet;

public class InterrogationnetConsRes {

	/**
	 * 咨询ID
	 */
	private Long consId;
	
	public Long getConsId() {
		return consId;
	}

	public void setConsId(Long consId) {
		this.consId = consId;
	}

}
