/*
 * Copies the id, number and name of a chosen card out of a PatientCardListRes at construction; the
 * fields have no setters afterwards.
 */
package com.wellebex.patient.v1.entity;

import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

/**
 * 选中的就诊卡
 */
public class PatientCardInfoEntity {

    private long pcId;
    private String patCardNo;
    private String patCardName;

    public PatientCardInfoEntity(PatientCardListRes card) {
        pcId = card.getPcId();
        patCardNo = card.getPatCardNo();
        patCardName = card.getPatCardName();
    }

    public long getPcId() {
        return pcId;
    }

    public String getPatCardNo() {
        return patCardNo;
    }

    public String getPatCardName() {
        return patCardName;
    }
}
