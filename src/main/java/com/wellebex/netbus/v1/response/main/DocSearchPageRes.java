/*
 * Holds one page of doctor results from the global search as a long total plus a list of
 * DocSearchRes items.
 */
package com.wellebex.netbus.v1.response.main;

import java.util.List;

/**
 * @ClassName: DocSearchPageRes
 * @Description: 全局搜索的医生分页
 */
public class DocSearchPageRes {

    /** 总条数 */
    private long total;

    /**
     * Null until set, so check it before iterating.
     */
    private List<DocSearchRes> list;

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<DocSearchRes> getList() {
        return list;
    }

    public void setList(List<DocSearchRes> list) {
        this.list = list;
    }
}
