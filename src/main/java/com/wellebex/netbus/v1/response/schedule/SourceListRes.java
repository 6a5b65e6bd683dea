/*
 * Mutable record for one numbered slot within a schedule, carrying the same schId and accessSchId
 * fields as ScheduleListRes so a caller can match slots to schedules; values pass through setters
 * and getters unchanged.
 */
package com.wellebex.netbus.v1.response.schedule;

public class SourceListRes {
	private long schId;
	private String accessSchId;
	private String signalId;
	/**
	 * takeIndex is a string, so ordering slots by it is lexical: "10" sorts before "9" unless the
	 * value is parsed first.
	 */
	private String takeIndex;
	private String takenStatus;
	private String expectStime;
	private String expectEtime;
	/**
	 * timeRemainNo is boxed, so it reads as null, not 0, when never set.
	 */
	private Integer timeRemainNo;
	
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
	public String getTakeIndex() {
		return takeIndex;
	}
	public void setTakeIndex(String takeIndex) {
		this.takeIndex = takeIndex;
	}
	public String getTakenStatus() {
		return takenStatus;
	}
	public void setTakenStatus(String takenStatus) {
		this.takenStatus = takenStatus;
	}
	public String getExpectStime() {
		return expectStime;
	}
	public void setExpectStime(String expectStime) {
		this.expectStime = expectStime;
	}
	public String getExpectEtime() {
		return expectEtime;
	}
	public void setExpectEtime(String expectEtime) {
		this.expectEtime = expectEtime;
	}
	public Integer getTimeRemainNo() {
		return timeRemainNo;
	}
	public void setTimeRemainNo(Integer timeRemainNo) {
		this.timeRemainNo = timeRemainNo;
	}
	public String getSignalId() {
		return signalId;
	}
	public void setSignalId(String signalId) {
		this.signalId = signalId;
	}
}
