package com.wellebex.netbus.v1.listener;

/**
 * 用户登录、登出信息接口
 */
public interface IUserStatusListener {

    /**
     * 用户登录时回调
     */
    void onUserLogin();

    /**
     * 用户登出时回调
     */
    void onUserLogout();

}
