/*
 * Callback that receives the wheel and the index of the clicked item.
 */
package com.wellebex.ui.wheel;

/**
 * 点击滚轮上的一项
 */
public interface OnWheelClickedListener {
    void onItemClicked(AbstractWheel wheel, int itemIndex);
}
