/*
 * Holds one page of department results from the global search as a long total plus a list of
 * OffSearchRes items.
 */
package com.wellebex.netbus.v1.response.main;

import java.util.List;

/**
 * @ClassName: OffSearchPageRes
 * @Description: 全局搜索的科室分页
 */
public class OffSearchPageRes {

    /** 总条数 */
    private long total;

    /**
     * Null until set, so check it before iterating.
     */
    private List<OffSearchRes> list;

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<OffSearchRes> getList() {
        return list;
    }

    public void setList(List<OffSearchRes> list) {
        this.list = list;
    }
}
