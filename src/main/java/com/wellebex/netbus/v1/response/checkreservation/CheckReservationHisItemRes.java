/*
 * Holds one entry of the check reservation history as three strings, filled through setters and
 * read back through getters. No field is parsed or checked here.
 */
package com.wellebex.netbus.v1.response.checkreservation;

/**
 * 检查预约的历史记录一项：检查项目、预约号、预约时间
 */
public class CheckReservationHisItemRes {

    private String checkItemName;
    private String reserveItemNumber;
    /**
     * Kept as text, not as a date type, so any parsing or formatting is left to the code that
     * reads it.
     */
    private String reserveItemTime;

    public String getCheckItemName() {
        return checkItemName;
    }

    public void setCheckItemName(String checkItemName) {
        this.checkItemName = checkItemName;
    }

    public String getReserveItemNumber() {
        return reserveItemNumber;
    }

    public void setReserveItemNumber(String reserveItemNumber) {
        this.reserveItemNumber = reserveItemNumber;
    }

    public String getReserveItemTime() {
        return reserveItemTime;
    }

    public void setReserveItemTime(String reserveItemTime) {
        this.reserveItemTime = reserveItemTime;
    }
}
