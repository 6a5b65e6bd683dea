/*
 * Holds share content for the menu as a title, body text and link, with plain accessors and no
 * checks.
 */
package com.wellebex.netbus.v1.response.menu;

/**
 * @ClassName: MenuShareRes
 * @Description: 分享信息
 */
public class MenuShareRes {

    /**
     * Title and content are free text. Either may be null if never set.
     */
    private String title;
    private String content;
    /** 分享的链接 */
    private String url;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
