/*
 * Holds one page of doctors as a total count plus this page's items, which are
 * HosDoctorListPageDocRes objects.
 */
package com.wellebex.netbus.v1.response.hos;

import java.util.List;

/**
 * 一页医生
 */
public class HosExpertListPageRes {

    private int total;
    /**
     * Stays null until it is set. Nothing here defaults it to an empty list, so check it before
     * iterating.
     */
    private List<HosDoctorListPageDocRes> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<HosDoctorListPageDocRes> getList() {
        return list;
    }

    public void setList(List<HosDoctorListPageDocRes> list) {
        this.list = list;
    }
}
