/*
 * Holds one section result from a search: a hospital district id, a section id, its name and a
 * text field. The two ids are primitive longs, so a missing value reads as 0 and cannot be told
 * apart from a real zero.
 */
package com.wellebex.netbus.v1.response.main;

/**
 * @ClassName: OffSearchRes
 * @Description: 科室查询返回对象
 */

public class OffSearchRes {

    private long hosDistId;

    private long sectId;

    private String sectName;

    private String sectText;

    public long getSectId() {
        return sectId;
    }

    public void setSectId(long sectId) {
        this.sectId = sectId;
    }

    public String getSectName() {
        return sectName;
    }

    public void setSectName(String sectName) {
        this.sectName = sectName;
    }

    public String getSectText() {
        return sectText;
    }

    public void setSectText(String sectText) {
        this.sectText = sectText;
    }

    public long getHosDistId() {
        return hosDistId;
    }

    public void setHosDistId(long hosDistId) {
        this.hosDistId = hosDistId;
    }

}
