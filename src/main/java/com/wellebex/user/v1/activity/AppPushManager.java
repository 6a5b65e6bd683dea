/*
 * Singleton whose one method cancels every notification this application has posted, through the
 * NotificationManager of the Ioc application.
 */
package com.wellebex.user.v1.activity;

import android.app.NotificationManager;
import android.content.Context;

import com.wellebex.core.app.Ioc;

/**
 * 应用的推送：通知栏消息（推送客户端见 push 模块的 XmppManager）
 */
public class AppPushManager {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final AppPushManager instance = new AppPushManager();

    public static AppPushManager getInstance() {
        return instance;
    }

    /** 清除应用在通知栏的全部通知 */
    public void clearAllNotifications() {
        ((NotificationManager) Ioc.getIoc().getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
