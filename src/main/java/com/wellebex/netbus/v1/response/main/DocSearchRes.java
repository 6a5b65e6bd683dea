/*
 * Holds one doctor found by the global search: id, name, photo, title, section and specialty, kept
 * as plain fields with getters and setters. Nothing is derived or checked, so each getter returns
 * exactly what was set, null included for the strings.
 */
package com.wellebex.netbus.v1.response.main;

/**
 * @ClassName: DocSearchRes
 * @Description: 全局搜索的医生
 */
public class DocSearchRes {

    /**
     * A primitive long, so an unset doctor id reads as 0 rather than null.
     */
    private long docId;

    private String docName;

    /** 头像 */
    private String headPhoto;

    /** 职称 */
    private String titleShown;

    /**
     * sectId and sectName travel together, so a result can show its section without looking up the
     * id. Both are set independently, and nothing keeps them consistent.
     */
    private long sectId;

    private String sectName;

    /** 擅长 */
    private String goodAt;

    public long getDocId() {
        return docId;
    }

    public void setDocId(long docId) {
        this.docId = docId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getTitleShown() {
        return titleShown;
    }

    public void setTitleShown(String titleShown) {
        this.titleShown = titleShown;
    }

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

    public String getGoodAt() {
        return goodAt;
    }

    public void setGoodAt(String goodAt) {
        this.goodAt = goodAt;
    }
}
