/*
 * Singleton that calls UserContext.initJpush only while XmppManager.getInstance returns null, that
 * is, while no push client instance exists yet.
 */
package com.wellebex.user.v1.activity;

import com.wellebex.push.manager.XmppManager;

/**
 * 推送的登录：用户的推送设置允许推送时开启推送（未开启时为登录用户启动 XmppManager）
 */
public class Login {

    private static final Login instance = new Login();

    public static Login getInstance() {
        return instance;
    }

    public void enableSendPush() {
        if (XmppManager.getInstance() == null) {
            UserContext.getInstance().initJpush();
        }
    }
}
