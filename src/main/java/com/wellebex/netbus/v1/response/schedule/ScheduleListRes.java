/*
 * Flat mutable record describing one schedule entry, populated through setters and read through
 * getters with no logic between them. Identifier fields are primitive long, so an id that is never
 * set reads as 0 rather than null. Counts, flags and fees use boxed Integer and Double and read as
 * null until assigned. Dates and times are kept as strings, so no parsing or ordering happens
 * here. The accessors for the sect, dept, doc and mediLevel fields sit apart from the others but
 * work the same way.
 */
package com.wellebex.netbus.v1.response.schedule;

public class ScheduleListRes {
	/**
	 * schId is a primitive, so an unset id reads as 0 and cannot be told apart from a real id of
	 * 0.
	 */
	private long schId;
	/**
	 * accessSchId is a string id kept beside the numeric schId; the two are set independently and
	 * nothing here keeps them consistent.
	 */
	private String accessSchId;
	private long hosId;
	private long hosDistId;
	private String hosDistName;
	private Integer resNo;
	/**
	 * schDate, startTime and endTime are plain strings, so comparing or sorting schedules by them
	 * is string comparison unless a caller parses them first.
	 */
	private String schDate;
	private String weekType;
	private String startTime;
	private String endTime;
	/**
	 * serviceFee and regFee are Double, so null (unset) stays distinct from 0.0; unboxing either
	 * without a null check throws NullPointerException.
	 */
	private Double serviceFee;
	private Double regFee;
	private String dayType;
	private String clinicAddr;
	private Integer remainNo;
	private Integer isExpert;
	private String schLevel;
	/**
	 * state holds the numeric value and stateShown a separate text form; setting one does not
	 * update the other.
	 */
	private Integer state;
	private String stateShown;
	private long sectId;
	private String sectName;
	private long deptId;
	private String deptName;
	private long docId;
	private String docName;
	private String mediLevel;
	private Integer numSrcType;
	
	public Integer getNumSrcType() {
		return numSrcType;
	}
	public void setNumSrcType(Integer numSrcType) {
		this.numSrcType = numSrcType;
	}
	public long getSchId() {
		return schId;
	}
	public void setSchId(long schId) {
		this.schId = schId;
	}
	public String getAccessSchId() {
		return accessSchId;
	}
	public void setAccessSchId(String accessSchId) {
		this.accessSchId = accessSchId;
	}
	public long getHosId() {
		return hosId;
	}
	public void setHosId(long hosId) {
		this.hosId = hosId;
	}
	public long getHosDistId() {
		return hosDistId;
	}
	public void setHosDistId(long hosDistId) {
		this.hosDistId = hosDistId;
	}
	public String getHosDistName() {
		return hosDistName;
	}
	public void setHosDistName(String hosDistName) {
		this.hosDistName = hosDistName;
	}
	public Integer getResNo() {
		return resNo;
	}
	public void setResNo(Integer resNo) {
		this.resNo = resNo;
	}
	public String getSchDate() {
		return schDate;
	}
	public void setSchDate(String schDate) {
		this.schDate = schDate;
	}
	public String getWeekType() {
		return weekType;
	}
	public void setWeekType(String weekType) {
		this.weekType = weekType;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	
	public Double getServiceFee() {
		return serviceFee;
	}
	public void setServiceFee(Double serviceFee) {
		this.serviceFee = serviceFee;
	}
	public String getDayType() {
		return dayType;
	}
	public void setDayType(String dayType) {
		this.dayType = dayType;
	}
	public String getClinicAddr() {
		return clinicAddr;
	}
	public void setClinicAddr(String clinicAddr) {
		this.clinicAddr = clinicAddr;
	}
	public Integer getRemainNo() {
		return remainNo;
	}
	public void setRemainNo(Integer remainNo) {
		this.remainNo = remainNo;
	}
	public Integer getIsExpert() {
		return isExpert;
	}
	public void setIsExpert(Integer isExpert) {
		this.isExpert = isExpert;
	}
	public String getSchLevel() {
		return schLevel;
	}
	public void setSchLevel(String schLevel) {
		this.schLevel = schLevel;
	}
	public Integer getState() {
		return state;
	}
	public void setState(Integer state) {
		this.state = state;
	}	
	public Double getRegFee() {
		return regFee;
	}
	public void setRegFee(Double regFee) {
		this.regFee = regFee;
	}
	public String getStateShown() {
		return stateShown;
	}
	public void setStateShown(String stateShown) {
		this.stateShown = stateShown;
	}
	public long getSectId() {
		return sectId;
	}
	public String getSectName() {
		return sectName;
	}
	public long getDeptId() {
		return deptId;
	}
	public String getDeptName() {
		return deptName;
	}
	public long getDocId() {
		return docId;
	}
	public String getDocName() {
		return docName;
	}
	public String getMediLevel() {
		return mediLevel;
	}
	public void setSectId(long sectId) {
		this.sectId = sectId;
	}
	public void setSectName(String sectName) {
		this.sectName = sectName;
	}
	public void setDeptId(long deptId) {
		this.deptId = deptId;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
	public void setDocId(long docId) {
		this.docId = docId;
	}
	public void setDocName(String docName) {
		this.docName = docName;
	}
	public void setMediLevel(String mediLevel) {
		this.mediLevel = mediLevel;
	}	
}
