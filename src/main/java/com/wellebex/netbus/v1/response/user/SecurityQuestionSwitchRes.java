package com.wellebex.netbus.v1.response.user;

/**
 * @ClassName: SecurityQuestionSwitchRes
 * @Description: 密保开关
 */
public class SecurityQuestionSwitchRes {
}
