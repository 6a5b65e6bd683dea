/*
 * Extends PatientBaseRes with a patient's sex, birthday and relation to the account, plus a child
 * flag and guardian details. All fields are plain values with getters and setters. Nothing here
 * checks that the guardian fields are filled only for child patients.
 */
package com.wellebex.netbus.v1.response.patient;

/**
 * @ClassName: PatientDetailRes
 * @Description: 就诊人详情：基础信息之外的性别、出生日期、关系，儿童就诊人的监护人
 */
public class PatientDetailRes extends PatientBaseRes {

    /** 1 男，2 女 */
    private Integer sex;
    /**
     * Kept as text, not as a date type, so any parsing is left to the reader.
     */
    private String birthday;
    /** 与登录账户的关系（字典 RELATION 的码） */
    private String relation;
    /** 1 儿童就诊人（没有身份证，由监护人代办） */
    private String childFlag;
    /**
     * These three guardian fields go with a child patient marked by childFlag. The class does not
     * enforce this, so they may be set or empty in any case.
     */
    private String guardianName;
    private String guardianIdCardNo;
    private String guardianRelation;

    /**
     * Boxed Integer, so it can be null when unset. Unboxing it straight into an int would then
     * throw. This class codes sex as 1 and 2, while UserInfoRes uses 0 and 1.
     */
    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    /**
     * A String rather than a boolean, so callers test it as text.
     */
    public String getChildFlag() {
        return childFlag;
    }

    public void setChildFlag(String childFlag) {
        this.childFlag = childFlag;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public String getGuardianIdCardNo() {
        return guardianIdCardNo;
    }

    public void setGuardianIdCardNo(String guardianIdCardNo) {
        this.guardianIdCardNo = guardianIdCardNo;
    }

    public String getGuardianRelation() {
        return guardianRelation;
    }

    public void setGuardianRelation(String guardianRelation) {
        this.guardianRelation = guardianRelation;
    }
}
