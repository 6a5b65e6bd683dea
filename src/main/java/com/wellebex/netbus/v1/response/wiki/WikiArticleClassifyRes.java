/*
 * Holds one article category as a long id and a name, with plain accessors.
 */
package com.wellebex.netbus.v1.response.wiki;

/**
 * @ClassName: WikiArticleClassifyRes
 * @Description: 文章分类
 */
public class WikiArticleClassifyRes {

    /** 分类Id */
    private long metaId;
    /** 分类名称 */
    private String name;

    /**
     * A primitive long, so an unset metaId reads as 0.
     */
    public long getMetaId() {
        return metaId;
    }

    public void setMetaId(long metaId) {
        this.metaId = metaId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
