/*
 * Callback a wheel fires with the previous and new current item indices.
 */
package com.wellebex.ui.wheel;

/**
 * 滚轮当前项变化（滚动中每经过一项都会回调）
 */
public interface OnWheelChangedListener {
    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
