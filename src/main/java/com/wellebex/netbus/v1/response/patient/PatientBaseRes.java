/*
 * Holds the patient fields shared by patient responses: patient id, name, ID card number, card
 * record id, phone, card number, card name and two flag strings. The fields are protected so
 * subclasses such as PatientListRes read and write them directly when parceling. The two ids are
 * primitive longs and default to 0.
 */
package com.wellebex.netbus.v1.response.patient;

/**
 * @ClassName: PatientBaseRes
 * @Description: 患者基础信息
 */

public class PatientBaseRes {

    protected long patId;

    protected String patName;

    protected String idCardNo;

    protected long pcId;

    protected String phoneNo;

    protected String patCardNo;

    protected String patCardName;

    /**
     * The flags are kept as strings, and this class never interprets their values.
     */
    protected String defaultPatFlag;

    protected String psvFlag;

    public long getPatId() {
        return patId;
    }

    public void setPatId(long patId) {
        this.patId = patId;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public long getPcId() {
        return pcId;
    }

    public void setPcId(long pcId) {
        this.pcId = pcId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPatCardNo() {
        return patCardNo;
    }

    public void setPatCardNo(String patCardNo) {
        this.patCardNo = patCardNo;
    }

    public String getPatCardName() {
        return patCardName;
    }

    public void setPatCardName(String patCardName) {
        this.patCardName = patCardName;
    }

    /**
     * Subclasses may override the flag accessors, as PatientListRes does; these base versions
     * simply return or set the field.
     */
    public String getDefaultPatFlag() {
        return defaultPatFlag;
    }

    public void setDefaultPatFlag(String defaultPatFlag) {
        this.defaultPatFlag = defaultPatFlag;
    }

    public String getPsvFlag() {
        return psvFlag;
    }

    public void setPsvFlag(String psvFlag) {
        this.psvFlag = psvFlag;
    }

}
