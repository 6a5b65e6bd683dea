package com.wellebex.netbus.v1.response.wiki;

/**
 * @ClassName: WikiArticleClassifyRes
 * @Description: 文章分类
 */
public class WikiArticleClassifyRes {
}
