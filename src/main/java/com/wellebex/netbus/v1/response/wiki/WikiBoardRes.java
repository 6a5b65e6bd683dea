/*
 * Holds one expert-centre board's metadata: its id, parent id, name, remark, sort index and logo,
 * each behind a getter and setter.
 */
package com.wellebex.netbus.v1.response.wiki;

/**
 * 专家中心应答
 */

public class WikiBoardRes {

    private long metaId;
    private long metaPid;
    private String name;
    private String remark;
    private Integer indexSort;
    private String logo;

    public WikiBoardRes() {
    }

    /**
     * metaId and metaPid are primitive long fields, but their accessors use Long, so the getters
     * box the value and the setters unbox it. Passing null to either setter throws
     * NullPointerException.
     */
    public Long getMetaId() {
        return metaId;
    }

    public void setMetaId(Long metaId) {
        this.metaId = metaId;
    }

    public Long getMetaPid() {
        return metaPid;
    }

    public void setMetaPid(Long metaPid) {
        this.metaPid = metaPid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getIndexSort() {
        return indexSort;
    }

    public void setIndexSort(Integer indexSort) {
        this.indexSort = indexSort;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
