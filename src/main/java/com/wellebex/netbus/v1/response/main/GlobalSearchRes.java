/*
 * Groups the two result pages of a global search, a doctor page and a section page, into one
 * object; either field stays null until its setter is called.
 */
package com.wellebex.netbus.v1.response.main;

/**
 * @ClassName: GlobalSearchRes
 * @Description: 全局搜索返回对象
 */

public class GlobalSearchRes {

    private DocSearchPageRes Doctor;

    private OffSearchPageRes Section;

    public DocSearchPageRes getDoctor() {
        return Doctor;
    }

    public void setDoctor(DocSearchPageRes doctor) {
        Doctor = doctor;
    }

    public OffSearchPageRes getSection() {
        return Section;
    }

    public void setSection(OffSearchPageRes section) {
        Section = section;
    }

}
