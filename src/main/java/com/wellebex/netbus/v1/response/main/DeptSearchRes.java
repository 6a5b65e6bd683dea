/*
 * Holds one subject result from the global search as an id and a name, with plain accessors.
 */
package com.wellebex.netbus.v1.response.main;

/**
 * @ClassName: DeptSearchRes
 * @Description: 全局搜索的学科
 */
public class DeptSearchRes {

    /**
     * A primitive long, so an unset id reads as 0.
     */
    private long deptId;

    private String deptName;

    public long getDeptId() {
        return deptId;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
