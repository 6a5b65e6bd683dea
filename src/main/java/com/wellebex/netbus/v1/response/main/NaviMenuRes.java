/*
 * Carries one bottom navigation menu item: a title, an image, a link type string, a link field and
 * an app code, all stored and returned as given.
 */
package com.wellebex.netbus.v1.response.main;

/**
 * @ClassName: NaviMenuRes
 * @Description: 底部导航返回对象
 */

public class NaviMenuRes {

    protected String title;

    protected String img;

    //链接类型
    protected String linkType;

    //appcode或链接地址（LinkType为URL的时候存放链接地址，LinkType为其他的时候存放关联的appcode）
    protected String link;

    /**
     * Kept apart from link, which by its own comment may also carry an app code; nothing here
     * keeps the two values in step.
     */
    protected String appCode;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }
    
}
