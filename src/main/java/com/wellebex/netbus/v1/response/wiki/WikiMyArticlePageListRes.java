/*
 * Holds one page of the user's saved short articles as a list of WikiMyArticleListRes items plus
 * the total count.
 */
package com.wellebex.netbus.v1.response.wiki;

import java.util.List;

/**
 * 我的短文：一页收藏的知识短文
 */
public class WikiMyArticlePageListRes {

    /**
     * The list field and its accessors are spelled knowleggeVoList. Code that reads this class
     * must use that exact spelling. The list is null until set.
     */
    private List<WikiMyArticleListRes> knowleggeVoList;
    /** 收藏的短文总数 */
    private int total;

    public List<WikiMyArticleListRes> getKnowleggeVoList() {
        return knowleggeVoList;
    }

    public void setKnowleggeVoList(List<WikiMyArticleListRes> knowleggeVoList) {
        this.knowleggeVoList = knowleggeVoList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
