/*
 * Pairs the id of a clinic where a doctor sees patients with its display name, held in plain
 * fields with accessors.
 */
package com.wellebex.netbus.v1.response.hos;

/**
 * 医生出诊的科室
 */
public class HosClinicListRes {

    /**
     * A primitive long, so an unset id reads as 0 rather than null.
     */
    private long clinicId;
    private String clinicName;

    public long getClinicId() {
        return clinicId;
    }

    public void setClinicId(long clinicId) {
        this.clinicId = clinicId;
    }

    public String getClinicName() {
        return clinicName;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }
}
