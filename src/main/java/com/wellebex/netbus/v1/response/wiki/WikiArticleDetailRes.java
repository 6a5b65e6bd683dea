/*
 * Holds one article's details: id, title, HTML body, source and creation time. All are plain
 * fields with getters and setters and no checks.
 */
package com.wellebex.netbus.v1.response.wiki;

/**
 * @ClassName: WikiArticleDetailRes
 * @Description: 文章详情
 */
public class WikiArticleDetailRes {

    /**
     * A primitive long, so an unset article id reads as 0.
     */
    private long knlId;
    private String title;
    /** 正文（HTML） */
    private String content;
    /** 来源 */
    private String source;
    /**
     * Kept as text, not as a date type, so any parsing or formatting is left to the reader.
     */
    private String createTime;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
