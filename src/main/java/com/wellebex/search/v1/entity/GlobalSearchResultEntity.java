/*
 * One group of global search results: its search type, title, total count and the page of results
 * loaded for it. All fields are set in the constructor and only read afterwards.
 */
package com.wellebex.search.v1.entity;

import com.wellebex.netbus.v1.request.MainRequestManager;

import java.util.List;

/**
 * 全局搜索结果的一组：类型、标题、总条数与本页的结果
 */
public class GlobalSearchResultEntity {

    private MainRequestManager.GlobalSearchType type;
    private String title;
    private long total;
    /**
     * The element class depends on the group's type. Readers tell the classes apart with
     * instanceof, as the popup and view holder do.
     */
    private List<?> dataList;

    public GlobalSearchResultEntity(MainRequestManager.GlobalSearchType type, String title, long total, List<?> dataList) {
        this.type = type;
        this.title = title;
        this.total = total;
        this.dataList = dataList;
    }

    public MainRequestManager.GlobalSearchType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public long getTotal() {
        return total;
    }

    public List<?> getDataList() {
        return dataList;
    }
}
