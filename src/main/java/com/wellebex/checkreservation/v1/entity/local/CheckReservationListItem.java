/*
 * Two-level list node. The one-string constructor makes a section that holds a check point name,
 * with child items added in order. The two-string constructor makes an item with a name and a time
 * and no children. Fields not set by the chosen constructor stay null.
 */
package com.wellebex.checkreservation.v1.entity.local;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查预约列表的一节（检查地点）及其下各项（检查项目与时间）
 */
public class CheckReservationListItem {

    private String checkPointName;
    private String checkItemName;
    private String checkTime;
    /**
     * Never null; it is empty for items and for sections with nothing added yet.
     */
    private final List<CheckReservationListItem> items = new ArrayList<CheckReservationListItem>();

    /** 一节：检查地点 */
    public CheckReservationListItem(String checkPointName) {
        this.checkPointName = checkPointName;
    }

    /** 一项：检查项目与时间 */
    public CheckReservationListItem(String checkItemName, String checkTime) {
        this.checkItemName = checkItemName;
        this.checkTime = checkTime;
    }

    public void addCheckReservationListItem(CheckReservationListItem item) {
        items.add(item);
    }

    public String getCheckPointName() {
        return checkPointName;
    }

    public int getCount() {
        return items.size();
    }

    public CheckReservationListItem getCheckReservationListItem(int position) {
        // Position must be from 0 to getCount() - 1, otherwise ArrayList throws
        // IndexOutOfBoundsException.
        return items.get(position);
    }

    public String getCheckItemName() {
        return checkItemName;
    }

    public String getCheckTime() {
        return checkTime;
    }
}
