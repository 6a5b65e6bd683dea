/*
 * Adds a hosDistId value to the doctor fields inherited from HosDoctorListPageDocRes, for doctors
 * the user follows.
 */
package com.wellebex.netbus.v1.response.hos;

/**
 * 我关注的医生
 */
public class HosMyDocListRes extends HosDoctorListPageDocRes {

    private long hosDistId;

    public long getHosDistId() {
        return hosDistId;
    }

    public void setHosDistId(long hosDistId) {
        this.hosDistId = hosDistId;
    }
}
