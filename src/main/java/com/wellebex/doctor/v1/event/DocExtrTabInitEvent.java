/*
 * Immutable event holding only the tab position it reports.
 */
package com.wellebex.doctor.v1.event;

/**
 * 医生主页的标签页 position 显示了：该页首次显示时加载数据
 */
public class DocExtrTabInitEvent {
    private final int position;

    public DocExtrTabInitEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
