/*
 * Snapshot of one patient taken from a PatientListRes, with its fields renamed: patName becomes
 * appPatName, idCardNo becomes idcard and phoneNo becomes phone.
 */
package com.wellebex.patient.v1.entity;

import com.wellebex.core.db.annotation.Id;
import com.wellebex.netbus.v1.response.patient.PatientListRes;

/**
 * 选中的就诊人（也作为本机保存的默认就诊人，见 PatientSelectDao）
 */
public class PatientInfoEntity {

    /** 就诊人 id（patId） */
    @Id
    private long id;
    private String appPatName;
    private String idcard;
    private String phone;

    /**
     * Without this, only the PatientListRes constructor would exist; this one builds an instance
     * with every field at its default.
     */
    public PatientInfoEntity() {
    }

    public PatientInfoEntity(PatientListRes patient) {
        id = patient.getPatId();
        appPatName = patient.getPatName();
        idcard = patient.getIdCardNo();
        phone = patient.getPhoneNo();
    }

    public long getId() {
        return id;
    }

    public String getAppPatName() {
        return appPatName;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getPhone() {
        return phone;
    }
}
