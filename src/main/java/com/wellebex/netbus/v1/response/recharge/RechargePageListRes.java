/*
 * Wraps recharge rows in one list, stored and returned by reference, null until set.
 */
package com.wellebex.netbus.v1.response.recharge;

import java.util.List;

public class RechargePageListRes {

    private List<RechargeListRes> list;

    public List<RechargeListRes> getList() {
        return list;
    }

    public void setList(List<RechargeListRes> list) {
        this.list = list;
    }
}
