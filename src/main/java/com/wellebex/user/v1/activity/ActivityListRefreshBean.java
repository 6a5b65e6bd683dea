package com.wellebex.user.v1.activity;

/**
 * 刷新打开页面的方式
 */
public class ActivityListRefreshBean {

    /** 登录状态改变后自动刷新 */
    public static final int TYPE_AUTO = 1;
}
