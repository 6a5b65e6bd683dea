/*
 * NaviFragment calls onRefreshStart before each server request and onRefreshEnd after it succeeds
 * or fails.
 */
package com.wellebex.main.v1.listener;

/**
 * 功能导航从服务器刷新的开始与结束（首页据此显示、隐藏下拉刷新的圆圈）
 */
public interface NaviItemOnRefreshListener {

    void onRefreshStart();

    void onRefreshEnd();
}
