/*
 * Holds one page of pending payments as a long total plus a list of SelfpayPendingRes items.
 */
package com.wellebex.netbus.v1.response.selfpay;

import java.util.List;

/**
 * 待缴费列表的一页
 */
public class SelfpayPendingListRes {

    /** 总条数 */
    private long total;
    /**
     * Null until set, so check it before iterating.
     */
    private List<SelfpayPendingRes> list;

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<SelfpayPendingRes> getList() {
        return list;
    }

    public void setList(List<SelfpayPendingRes> list) {
        this.list = list;
    }
}
