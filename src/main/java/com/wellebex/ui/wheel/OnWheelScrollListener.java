/*
 * Callbacks that pair the start and the stop of a wheel's scrolling.
 */
package com.wellebex.ui.wheel;

/**
 * 滚轮开始转动与停下（停在某一项上）
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(AbstractWheel wheel);

    void onScrollingFinished(AbstractWheel wheel);
}
