/*
 * Holds one page of HosOffListRes departments with an int total. LoginCompat.putSections accepts
 * lists of this same item type.
 */
package com.wellebex.netbus.v1.response.hos;

import java.util.List;

/**
 * 一页科室
 */
public class HosOffPagedRes {

    private int total;
    /**
     * Null until set, and putSections fails on a null list, so check this list before handing it
     * on.
     */
    private List<HosOffListRes> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<HosOffListRes> getList() {
        return list;
    }

    public void setList(List<HosOffListRes> list) {
        this.list = list;
    }
}
