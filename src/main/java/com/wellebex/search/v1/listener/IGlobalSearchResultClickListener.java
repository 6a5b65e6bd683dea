/*
 * Receives taps on search results: one selected department, doctor or section, or a request for
 * more of one group.
 */
package com.wellebex.search.v1.listener;

import com.wellebex.netbus.v1.request.MainRequestManager;
import com.wellebex.netbus.v1.response.main.DeptSearchRes;
import com.wellebex.netbus.v1.response.main.DocSearchRes;
import com.wellebex.netbus.v1.response.main.OffSearchRes;

/**
 * 全局搜索结果的点击：选中一条结果，或查看一组的更多结果
 */
public interface IGlobalSearchResultClickListener {

    void onSelectDept(DeptSearchRes dept);

    void onSelectDoc(DocSearchRes doc);

    void onSelectOff(OffSearchRes off);

    /**
     * The type and title identify which group to list in full.
     */
    void onShowMore(MainRequestManager.GlobalSearchType searchType, String title);
}
