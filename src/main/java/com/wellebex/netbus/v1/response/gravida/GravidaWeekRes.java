/*
 * Holds one week entry made of text fields (title, examineItem, intimateRemind, attention) and a
 * peId. GravidaInfoRes keeps a list of these entries, and its parseData reads only the title.
 */
package com.wellebex.netbus.v1.response.gravida;

public class GravidaWeekRes {
	
	protected String title;
	protected String examineItem;
	protected String intimateRemind;
	protected String attention;
	/**
	 * A boxed Long, so it is null when absent.
	 */
	protected Long peId;
	
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	public String getExamineItem() {
		return examineItem;
	}

	public void setExamineItem(String examineItem) {
		this.examineItem = examineItem;
	}

	public String getIntimateRemind() {
		return intimateRemind;
	}

	public void setIntimateRemind(String intimateRemind) {
		this.intimateRemind = intimateRemind;
	}

	public String getAttention() {
		return attention;
	}

	public void setAttention(String attention) {
		this.attention = attention;
	}

	public Long getPeId() {
		return peId;
	}

	public void setPeId(Long peId) {
		this.peId = peId;
	}

}
