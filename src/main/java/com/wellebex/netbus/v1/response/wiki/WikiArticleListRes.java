/*
 * Groups the result of an article list query: a list of WikiArticleClassifyRes metadata entries, a
 * list of WikiArticleDigestRes digests and a total. Both lists are stored and returned by
 * reference and stay null until set, and total starts at 0. Because total is set apart from the
 * digest list, it need not equal that list's size.
 */
package com.wellebex.netbus.v1.response.wiki;

import java.util.List;

/**
 *
 * @Description 根据条件查询短文列表应答
 */
public class WikiArticleListRes {

    /**
     * 主模块的元数据（企业号名称,快捷菜单，专家详情）
     */
    private List<WikiArticleClassifyRes> cfgMetadataVOList;

    /**
     * 知识短文
     */
    private List<WikiArticleDigestRes> knowleggeVoList;

    /**
     * 知识短文总数
     */
    private int total;

    public List<WikiArticleClassifyRes> getCfgMetadataVOList() {
        return cfgMetadataVOList;
    }

    public void setCfgMetadataVOList(
            List<WikiArticleClassifyRes> cfgMetadataVOList) {
        this.cfgMetadataVOList = cfgMetadataVOList;
    }

    public List<WikiArticleDigestRes> getKnowleggeVoList() {
        return knowleggeVoList;
    }

    public void setKnowleggeVoList(List<WikiArticleDigestRes> knowleggeVoList) {
        this.knowleggeVoList = knowleggeVoList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
