/*
 * Holds one fee record: an ID string, a numeric feeType, a name, a total, three date strings
 * (outFeeDate, hosFeeStartDate, hosFeeEndDate) and a URL. feeType and feeTotal are primitives, so
 * they read 0 and 0.0 until set rather than null. The dates stay plain strings and no format is
 * checked.
 */
package com.wellebex.netbus.v1.response.fee;

public class FeeInfoRes {

	private String feeId;
	private int feeType;
	private String feeName;
	/**
	 * A double stores the total in binary floating point, so decimal amounts such as 0.1 are held
	 * only approximately.
	 */
	private double feeTotal;
	private String outFeeDate;
	private String hosFeeStartDate;
	private String hosFeeEndDate;
	private String url;
	
	public String getFeeId() {
		return feeId;
	}
	public void setFeeId(String feeId) {
		this.feeId = feeId;
	}
	public int getFeeType() {
		return feeType;
	}
	public void setFeeType(int feeType) {
		this.feeType = feeType;
	}
	public String getFeeName() {
		return feeName;
	}
	public void setFeeName(String feeName) {
		this.feeName = feeName;
	}
	public double getFeeTotal() {
		return feeTotal;
	}
	public void setFeeTotal(double feeTotal) {
		this.feeTotal = feeTotal;
	}
	public String getOutFeeDate() {
		return outFeeDate;
	}
	public void setOutFeeDate(String outFeeDate) {
		this.outFeeDate = outFeeDate;
	}
	public String getHosFeeStartDate() {
		return hosFeeStartDate;
	}
	public void setHosFeeStartDate(String hosFeeStartDate) {
		this.hosFeeStartDate = hosFeeStartDate;
	}
	public String getHosFeeEndDate() {
		return hosFeeEndDate;
	}
	public void setHosFeeEndDate(String hosFeeEndDate) {
		this.hosFeeEndDate = hosFeeEndDate;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	
	
}
