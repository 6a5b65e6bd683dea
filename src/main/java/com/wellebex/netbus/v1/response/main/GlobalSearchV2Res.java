/*
 * Same shape as GlobalSearchRes with a third page added. It holds doctor, section and dept result
 * pages, each in its own field with a plain getter and setter, and each null until set.
 */
package com.wellebex.netbus.v1.response.main;

/**
 * @ClassName: GlobalSearchV2Res
 * @Description: 全局搜索返回对象
 */
public class GlobalSearchV2Res {

    private DocSearchPageRes Doctor;

    private OffSearchPageRes Section;

    private DeptSearchPageRes Dept;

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

    public DeptSearchPageRes getDept() {
        return Dept;
    }

    public void setDept(DeptSearchPageRes dept) {
        Dept = dept;
    }
}
