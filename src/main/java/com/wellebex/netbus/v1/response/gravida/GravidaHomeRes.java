/*
 * Carries one pregnancy check for the home page as an id, a title and the range of pregnancy weeks
 * it covers, held in plain fields with getters and setters.
 */
package com.wellebex.netbus.v1.response.gravida;

/**
 * @ClassName: GravidaHomeRes
 * @Description: 孕期首页
 */
public class GravidaHomeRes {

    /** 孕期检查标识 */
    private Long peId;

    /** 检查名称 */
    private String title;

    /** 开始孕周 */
    private int startWeek;

    /** 结束孕周 */
    private int endWeek;

    /**
     * peId is a boxed Long and can be null when unset, while the two week fields are ints that
     * read as 0.
     */
    public Long getPeId() {
        return peId;
    }

    public void setPeId(Long peId) {
        this.peId = peId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStartWeek() {
        return startWeek;
    }

    public void setStartWeek(int startWeek) {
        this.startWeek = startWeek;
    }

    public int getEndWeek() {
        return endWeek;
    }

    public void setEndWeek(int endWeek) {
        this.endWeek = endWeek;
    }
}
