/*
 * Wraps the list of WikiMoudleDetailRes metadata entries for the expert centre page. The list is
 * stored and returned by reference and stays null until set.
 */
package com.wellebex.netbus.v1.response.wiki;

import java.util.List;

/**
 * 专家中心页面：整个页面元数据信息封装（应答）
 */
public class WikiModuleRes {

    private List<WikiMoudleDetailRes> cfgMetadataVOList;

    public List<WikiMoudleDetailRes>  getCfgMetadataVOList() {
        return cfgMetadataVOList;
    }

    public void setCfgMetadataVOList(List<WikiMoudleDetailRes>  cfgMetadataVOList) {
        this.cfgMetadataVOList = cfgMetadataVOList;
    }
}
