/*
 * Holds one of the user's own knowledge articles: its id, title, thumbnail string, summary,
 * creation time, top-level board name and board type, each behind a getter and setter. It repeats
 * the fields of WikiArticleDigestRes and adds createTime and topBoardName. createTime is kept as a
 * plain string, so no date parsing or checking happens here.
 */
package com.wellebex.netbus.v1.response.wiki;

/**
 * 我的短文： 知识短文
 */
public class WikiMyArticleListRes {

    private long knlId;
    private String title;
    private String picThumb;
    private String summary;
    private String createTime;
    private String topBoardName;
    /**
     * Primitive long, so it reads 0 until it is set.
     */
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTopBoardName() {
        return topBoardName;
    }

    public void setTopBoardName(String topBoardName) {
        this.topBoardName = topBoardName;
    }

    public long getBoardType() {
        return boardType;
    }

    public void setBoardType(long boardType) {
        this.boardType = boardType;
    }

}
