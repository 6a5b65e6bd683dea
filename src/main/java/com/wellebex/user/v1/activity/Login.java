package com.wellebex.user.v1.activity;

/**
 * 推送的登录：用户的推送设置允许推送时开启推送（推送客户端由推送模块接入）
 */
public class Login {

    private static final Login instance = new Login();

    public static Login getInstance() {
        return instance;
    }

    public void enableSendPush() {
    }
}
