/*
 * Carries a followed-doctor count as a mutable int. The no-argument constructor leaves it at 0,
 * which reads the same as a real count of zero.
 */
package com.wellebex.doctor.v1.event;

public class AttentionDocNumEvent {

    private int focusedNum;

    public AttentionDocNumEvent() {
    }

    public AttentionDocNumEvent(int focusedNum) {
        this.focusedNum = focusedNum;
    }

    public int getFocusedNum() {
        return focusedNum;
    }

    public void setFocusedNum(int focusedNum) {
        this.focusedNum = focusedNum;
    }
}
