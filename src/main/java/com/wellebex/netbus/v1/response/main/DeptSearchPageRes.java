/*
 * Holds one page of subject results from the global search as a long total plus a list of
 * DeptSearchRes items.
 */
package com.wellebex.netbus.v1.response.main;

import java.util.List;

/**
 * @ClassName: DeptSearchPageRes
 * @Description: 全局搜索的学科分页
 */
public class DeptSearchPageRes {

    /** 总条数 */
    private long total;

    /**
     * Null until set, so check it before iterating.
     */
    private List<DeptSearchRes> list;

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<DeptSearchRes> getList() {
        return list;
    }

    public void setList(List<DeptSearchRes> list) {
        this.list = list;
    }
}
