/*
 * Holds a doctor's introduction as two free-text strings, what the doctor is good at and a resume,
 * with plain accessors and no checks.
 */
package com.wellebex.netbus.v1.response.hos;

/**
 * 医生简介：擅长与简历
 */
public class HosDocIntroRes {

    private String goodAt;
    private String resume;

    public String getGoodAt() {
        return goodAt;
    }

    public void setGoodAt(String goodAt) {
        this.goodAt = goodAt;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }
}
