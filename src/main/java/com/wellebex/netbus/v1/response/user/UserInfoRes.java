package com.wellebex.netbus.v1.response.user;

/**
 * @ClassName: UserInfoRes
 * @Description: 用户详细信息
 */
public class UserInfoRes {
}
