/*
 * Holds one carousel banner entry as a plain bean: a numeric archive id, a title, a cover image, a
 * link target, an Integer link type and a link code. Each field has a getter and setter pair with
 * no validation and no derived values.
 */
package com.wellebex.netbus.v1.response.main;

/**
 * @ClassName: BannerInfoRes
 * @Description: 轮播图返回对象
 */

public class BannerInfoRes {

    /**
     * 广告图片ID，查看详情调用方法时使用
     */
    protected long archiveId;

    /**
     * 广告标题
     */
    protected String title;

    /**
     * 广告图片
     */
    protected String cover;

    /**
     *链接地址跳转
     */
    protected String link;
    
    /**
     *链接类型
     */
    protected Integer linkType;

    /**
     *链接Code
     */
    protected String linkCode;

    /**
     * The id is a primitive long, so an unset id reads as 0 rather than null; linkType, by
     * contrast, can be null.
     */
    public long getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(long archiveId) {
        this.archiveId = archiveId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Integer getLinkType() {
        return linkType;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

	public String getLinkCode() {
		return linkCode;
	}

	public void setLinkCode(String linkCode) {
		this.linkCode = linkCode;
	}
}
