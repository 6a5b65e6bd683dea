/*
 * Holds one queue entry as a number and a patient name, plus the two ring and vibrate switches
 * used for a call reminder. All fields are primitives or strings with plain accessors.
 */
package com.wellebex.netbus.v1.response.queue;

/**
 * @ClassName: QueRecordVo
 * @Description: 排队记录：排队号与就诊人；叫号提醒（notifyRecord）另带提醒时的响铃与震动设置
 */
public class QueRecordVo {

    // 排队号
    private int queNo;

    // 就诊人姓名
    private String patName;

    // 提醒时响铃
    private boolean ring;

    // 提醒时震动
    private boolean vibrate;

    public int getQueNo() {
        return queNo;
    }

    public void setQueNo(int queNo) {
        this.queNo = queNo;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    /**
     * Both ring and vibrate are primitive booleans, so they read false when never set.
     */
    public boolean isRing() {
        return ring;
    }

    public void setRing(boolean ring) {
        this.ring = ring;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }
}
