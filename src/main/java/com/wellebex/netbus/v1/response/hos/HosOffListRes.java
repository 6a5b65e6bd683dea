/*
 * Holds one department inside a category: its own id and name, two ids it links to, and a text
 * field, all behind plain accessors.
 */
package com.wellebex.netbus.v1.response.hos;

/**
 * 科室（科室小类）
 */
public class HosOffListRes {

    private long secId;
    private String secName;
    /**
     * deptId and hosDistId refer to other records by id. As primitive longs, an unset value reads
     * as 0, not null.
     */
    private long deptId;
    private long hosDistId;
    private String secText;

    public long getSecId() {
        return secId;
    }

    public void setSecId(long secId) {
        this.secId = secId;
    }

    public String getSecName() {
        return secName;
    }

    public void setSecName(String secName) {
        this.secName = secName;
    }

    public long getDeptId() {
        return deptId;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    public long getHosDistId() {
        return hosDistId;
    }

    public void setHosDistId(long hosDistId) {
        this.hosDistId = hosDistId;
    }

    public String getSecText() {
        return secText;
    }

    public void setSecText(String secText) {
        this.secText = secText;
    }
}
