/*
 * Holds one page of doctors for online consultation as a long total plus a list of
 * InterrogationnetDocListRes items.
 */
package com.wellebex.netbus.v1.response.interrogationnet;

import java.util.List;

/**
 * @ClassName: InterrogationnetDocPageListRes
 * @Description: 在线问诊医生分页
 */
public class InterrogationnetDocPageListRes {

    /** 总条数 */
    private long total;

    /**
     * Null until set, so an unset list and an empty page are separate states for callers.
     */
    private List<InterrogationnetDocListRes> list;

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<InterrogationnetDocListRes> getList() {
        return list;
    }

    public void setList(List<InterrogationnetDocListRes> list) {
        this.list = list;
    }
}
