/*
 * Holds one page of online consultation records as a long total plus a list of
 * InterrogationnetRegRes items.
 */
package com.wellebex.netbus.v1.response.interrogationnet;

import java.util.List;

/**
 * @ClassName: InterrogationnetRegListRes
 * @Description: 在线问诊记录分页
 */
public class InterrogationnetRegListRes {

    /** 总条数 */
    private long total;

    /**
     * Null until set. Callers should not assume an empty list.
     */
    private List<InterrogationnetRegRes> list;

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<InterrogationnetRegRes> getList() {
        return list;
    }

    public void setList(List<InterrogationnetRegRes> list) {
        this.list = list;
    }
}
