/*
 * Carries one narrated record for a patient: identity and contact strings, a free-text sickness
 * description and duration, a boxed healthId, and three lists of NarrateSicknessShowRes entries.
 * The class only stores values and applies no checks. Each list getter returns null until its
 * setter runs. After that it returns the same list reference it was given, so changes a caller
 * makes to that list show up here. Each entry carries its own sicknessType, and nothing in this
 * class ties that value to the list the entry sits in.
 */
package com.wellebex.netbus.v1.response.diagnosis;

import com.wellebex.netbus.v1.response.diseasedatabase.NarrateSicknessShowRes;

import java.util.List;

public class DiagnosisNarrateRecordRes {
    /**
     * narrateId and healthId are boxed Long, so they read null when absent rather than 0.
     */
    private Long narrateId;//诊间叙述标识
    private String patName;//患者姓名
    private String phoneNo;//患者手机号
    private String idCardNo;//患者身份证ID
    private String sicknessDescribe;//疾病描述
    private String sicknessDuration;//疾病时长
    private Long healthId; //患者ID
    /**
     * Entries compare equal by sicknessId alone (see NarrateSicknessShowRes.equals), so contains,
     * indexOf and remove on these lists match entries by ID, not by their other fields.
     */
    private List<NarrateSicknessShowRes> previousHistoryList; // 既往史
    private List<NarrateSicknessShowRes> allergicHistoryList; // 过敏源列表
    private List<NarrateSicknessShowRes> familyHistoryList; // 家族史

    public Long getNarrateId() {
        return narrateId;
    }

    public void setNarrateId(Long narrateId) {
        this.narrateId = narrateId;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getSicknessDescribe() {
        return sicknessDescribe;
    }

    public void setSicknessDescribe(String sicknessDescribe) {
        this.sicknessDescribe = sicknessDescribe;
    }

    public String getSicknessDuration() {
        return sicknessDuration;
    }

    public void setSicknessDuration(String sicknessDuration) {
        this.sicknessDuration = sicknessDuration;
    }

    public Long getHealthId() {
        return healthId;
    }

    public void setHealthId(Long healthId) {
        this.healthId = healthId;
    }

    public List<NarrateSicknessShowRes> getPreviousHistoryList() {
        return previousHistoryList;
    }

    public void setPreviousHistoryList(List<NarrateSicknessShowRes> previousHistoryList) {
        this.previousHistoryList = previousHistoryList;
    }

    public List<NarrateSicknessShowRes> getAllergicHistoryList() {
        return allergicHistoryList;
    }

    public void setAllergicHistoryList(List<NarrateSicknessShowRes> allergicHistoryList) {
        this.allergicHistoryList = allergicHistoryList;
    }

    public List<NarrateSicknessShowRes> getFamilyHistoryList() {
        return familyHistoryList;
    }

    public void setFamilyHistoryList(List<NarrateSicknessShowRes> familyHistoryList) {
        this.familyHistoryList = familyHistoryList;
    }

}
