/*
 * Single-method interface that returns the notice height as an int.
 */
package com.wellebex.doctor.v1.listener;

/**
 * 医生主页：排班提示文字的高度，供标签页留出位置
 */
public interface IResetDocNoticeListner {
    int getNoticeHeight();
}
