/*
 * Holds the digest of one knowledge article: its id, title, thumbnail string, summary and board
 * type, each with a getter and setter. WikiArticleListRes and WikiSearchPageArticleRes hold lists
 * of these digests.
 */
package com.wellebex.netbus.v1.response.wiki;

public class WikiArticleDigestRes {

	private long knlId;
	private String title;
	private String picThumb;
	private String summary;
	private long boardType;
	public long getKnlId() {
		return knlId;
	}
	public void setKnlId(long knlId) {
		this.knlId = knlId;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getPicThumb() {
		return picThumb;
	}
	public void setPicThumb(String picThumb) {
		this.picThumb = picThumb;
	}
	public String getSummary() {
		return summary;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public long getBoardType() {
		return boardType;
	}
	public void setBoardType(long boardType) {
		this.boardType = boardType;
	}

}
