/*
 * Carries the card record returned after adding a patient card: card record, hospital and patient
 * ids, card type, card number and name, an access patient id, verification and flag strings, two
 * Integer status codes, a phone number and a creation date kept as a string. It is a plain bean
 * that does not implement Parcelable, unlike PatientCardListRes.
 */
package com.wellebex.netbus.v1.response.patient;

public class PatientCardAddRes {

    /**
     * The three ids are primitive longs, so an absent id reads as 0. The card type and the two
     * statuses are Integers and read as null when absent.
     */
    private long pcId;

    private long hosId;

    private long patId;

    private Integer patCardType;

    private String patCardNo;

    private String patCardName;

    private String accessPatId;

    private String verifyFlag;

    private String psvFlag;

    private Integer peStatus;

    private Integer reStatus;

    /**
     * defaultFlag and canDefaultFlag are separate strings, and nothing here ties one to the other.
     */
    private String defaultFlag;

    private String canDefaultFlag;

    private String phoneNo;

    /**
     * The creation date stays a string exactly as received; no parsing or time zone handling
     * happens here.
     */
    private String crtDate;

    public long getPcId() {
        return pcId;
    }

    public void setPcId(long pcId) {
        this.pcId = pcId;
    }

    public long getHosId() {
        return hosId;
    }

    public void setHosId(long hosId) {
        this.hosId = hosId;
    }

    public long getPatId() {
        return patId;
    }

    public void setPatId(long patId) {
        this.patId = patId;
    }

    /**
     * Returns the boxed value; unboxing it to int when it is null throws NullPointerException.
     */
    public Integer getPatCardType() {
        return patCardType;
    }

    public void setPatCardType(Integer patCardType) {
        this.patCardType = patCardType;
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

    public String getAccessPatId() {
        return accessPatId;
    }

    public void setAccessPatId(String accessPatId) {
        this.accessPatId = accessPatId;
    }

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    public String getPsvFlag() {
        return psvFlag;
    }

    public void setPsvFlag(String psvFlag) {
        this.psvFlag = psvFlag;
    }

    public Integer getPeStatus() {
        return peStatus;
    }

    public void setPeStatus(Integer peStatus) {
        this.peStatus = peStatus;
    }

    public Integer getReStatus() {
        return reStatus;
    }

    public void setReStatus(Integer reStatus) {
        this.reStatus = reStatus;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getCanDefaultFlag() {
        return canDefaultFlag;
    }

    public void setCanDefaultFlag(String canDefaultFlag) {
        this.canDefaultFlag = canDefaultFlag;
    }

    public String getCrtDate() {
        return crtDate;
    }

    public void setCrtDate(String crtDate) {
        this.crtDate = crtDate;
    }
}
