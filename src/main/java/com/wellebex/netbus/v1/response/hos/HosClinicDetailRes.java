/*
 * Holds details for one entry: department and sub-department IDs and names, hospital and district
 * IDs, an address, a descriptive note and the number of remaining registration slots. The IDs are
 * primitive long and regCount is an int, so an absent value reads 0 rather than null. The class
 * performs no validation.
 */
package com.wellebex.netbus.v1.response.hos;

public class HosClinicDetailRes {
	private long deptId;//科室标识
	private String deptName;//所属科室
	private long sectId;//科室小类标识
	private String sectName;//所属科室小类
	private long hosId;//医院标识
	private long hosDistId;//院区标识
	private String addr;//院区地址
	private String detail;//出诊说明
	/**
	 * 0 is both the unset default and a genuine "none left", so callers cannot tell the two apart
	 * from this field alone.
	 */
	private int regCount;//剩余号源的数量
	
	public long getDeptId() {
		return deptId;
	}
	public String getDeptName() {
		return deptName;
	}

	public long getSectId() {
		return sectId;
	}
	public String getSectName() {
		return sectName;
	}
	public long getHosId() {
		return hosId;
	}
	public long getHosDistId() {
		return hosDistId;
	}
	public String getAddr() {
		return addr;
	}
	public String getDetail() {
		return detail;
	}
	public void setDeptId(long deptId) {
		this.deptId = deptId;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public void setSectId(long sectId) {
		this.sectId = sectId;
	}
	public void setSectName(String sectName) {
		this.sectName = sectName;
	}
	public void setHosId(long hosId) {
		this.hosId = hosId;
	}
	public void setHosDistId(long hosDistId) {
		this.hosDistId = hosDistId;
	}
	public void setAddr(String addr) {
		this.addr = addr;
	}
	public void setDetail(String detail) {
		this.detail = detail;
	}
	public int getRegCount() {
		return regCount;
	}
	public void setRegCount(int regCount) {
		this.regCount = regCount;
	}
	
	
}
