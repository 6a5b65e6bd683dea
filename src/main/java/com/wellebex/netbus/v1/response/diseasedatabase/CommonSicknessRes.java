/*
 * Pairs a sickness code with its display name. This is a plain holder with no checks, so either
 * field stays null until it is set.
 */
package com.wellebex.netbus.v1.response.diseasedatabase;

public class CommonSicknessRes {
	private String sicknessCode;
	private String sicknessName;

	public String getSicknessCode() {
		return sicknessCode;
	}

	public void setSicknessCode(String sicknessCode) {
		this.sicknessCode = sicknessCode;
	}

	public String getSicknessName() {
		return sicknessName;
	}

	public void setSicknessName(String sicknessName) {
		this.sicknessName = sicknessName;
	}
}
