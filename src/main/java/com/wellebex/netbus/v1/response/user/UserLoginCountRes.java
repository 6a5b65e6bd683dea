package com.wellebex.netbus.v1.response.user;

/**
 * @ClassName: UserLoginCountRes
 * @Description: 登录次数
 */
public class UserLoginCountRes {
}
