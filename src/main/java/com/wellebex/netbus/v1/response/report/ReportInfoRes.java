/*
 * Mutable holder of four text values for a report sheet, filled through setters and read back
 * through getters with no checks or conversion, so every field stays null until it is set.
 */
package com.wellebex.netbus.v1.response.report;

public class ReportInfoRes {
	private String sheetAccessId;
	private String sheetAccessName;
	private String sheetDate;
	/**
	 * sheetUrl is stored exactly as given, so nothing here checks that it is a well-formed
	 * address.
	 */
	private String sheetUrl;

	public String getSheetAccessId() {
		return sheetAccessId;
	}
	public void setSheetAccessId(String sheetAccessId) {
		this.sheetAccessId = sheetAccessId;
	}
	public String getSheetAccessName() {
		return sheetAccessName;
	}
	public void setSheetAccessName(String sheetAccessName) {
		this.sheetAccessName = sheetAccessName;
	}
	public String getSheetDate() {
		return sheetDate;
	}
	public void setSheetDate(String sheetDate) {
		this.sheetDate = sheetDate;
	}
	public String getSheetUrl() {
		return sheetUrl;
	}
	public void setSheetUrl(String sheetUrl) {
		this.sheetUrl = sheetUrl;
	}

	
}
