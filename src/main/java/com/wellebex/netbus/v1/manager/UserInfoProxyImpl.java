/*
 * Keeps one static, process-wide list of listeners and sends each login or logout event to them in
 * the order they were added.
 */
package com.wellebex.netbus.v1.manager;

import com.wellebex.netbus.v1.listener.IUserStatusListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 用户登录状态的监听者：登录、登出时通知每个 IUserStatusListener
 */
public final class UserInfoProxyImpl {

    /**
     * A copy-on-write list lets a listener add or remove itself during a notification without a
     * ConcurrentModificationException; the running loop keeps the list as it was when it began.
     */
    private static final List<IUserStatusListener> listeners = new CopyOnWriteArrayList<IUserStatusListener>();

    private UserInfoProxyImpl() {
    }

    public static void addListener(IUserStatusListener listener) {
        // Null and duplicate registrations are ignored, so each listener is told once per event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(IUserStatusListener listener) {
        // Removing a listener that was never added does nothing.
        listeners.remove(listener);
    }

    /**
     * @param login true 登录，false 登出
     */
    public static void notifyUserStatus(boolean login) {
        for (IUserStatusListener listener : listeners) {
            if (login) {
                listener.onUserLogin();
            } else {
                listener.onUserLogout();
            }
        }
    }
}
