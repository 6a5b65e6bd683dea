/*
 * Plain holder for a pushed broadcast: title, text, an image URL, a web URL and a timestamp, with
 * a getter and setter for each field and no logic.
 */
package com.wellebex.message.v1.entity;

/**
 * 推送消息内容
 */
public class BroadcastMsg {
    private String title;
    private String content;
    private String imgURL;
    private String webURL;
    /**
     * A primitive long, so an unset timestamp reads as 0.
     */
    private long timestamp;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getImgURL() { return imgURL; }
    public void setImgURL(String imgURL) { this.imgURL = imgURL; }
    public String getWebURL() { return webURL; }
    public void setWebURL(String webURL) { this.webURL = webURL; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
}
