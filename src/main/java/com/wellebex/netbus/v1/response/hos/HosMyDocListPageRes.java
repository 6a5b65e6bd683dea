/*
 * Holds one page of followed doctors as HosMyDocListRes items along with an int total.
 */
package com.wellebex.netbus.v1.response.hos;

import java.util.List;

/**
 * 一页我关注的医生
 */
public class HosMyDocListPageRes {

    private int total;
    /**
     * Stays null until it is set, so callers must check it before they iterate.
     */
    private List<HosMyDocListRes> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<HosMyDocListRes> getList() {
        return list;
    }

    public void setList(List<HosMyDocListRes> list) {
        this.list = list;
    }
}
