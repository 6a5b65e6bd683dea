/*
 * Sets up process-wide services when the app starts, and keeps the application and the HTTP
 * manager in static fields for other code. onCreate stores the instance first, then initialises
 * Ioc, foreground tracking, an extra initialiser, the HTTP manager, the server manager and finally
 * UMeng. The initialiser and both managers are created by reflection from class names held in
 * string resources. The static getters return null until onCreate has run.
 */
package com.wellebex;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.wellebex.abs.manager.HttpManager;
import com.wellebex.abs.manager.ServerManager;
import com.wellebex.base.util.Foreground;
import com.wellebex.core.R;
import com.wellebex.core.app.Ioc;
import com.wellebex.core.listener.IApplicationInitListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.UserInfoProxyImpl;
import com.wellebex.umeng.UMengInitializer;

/**
 * 应用入口：初始化 Ioc（数据库、日志、图片加载）、前后台检测，以及 core R 中配置的扩展初始化类、
 * 网络请求管理与服务器设置、分享平台设置
 */
public class MyApp extends Application {

    private static Application instance;
    private static HttpManager httpManager;

    public static Application getInstance() {
        return instance;
    }

    public static HttpManager getHttpManager() {
        return httpManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The debug flag is true only when the app is built debuggable, that is, when
        // FLAG_DEBUGGABLE is set in its ApplicationInfo.
        Ioc.getIoc().init(this, (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        Foreground.init(this);
        ((IApplicationInitListener) newInstance(R.string.wellebex_app_extra_application)).initApplication(this);
        // Kept in a static field so that WellebexBaseActivity can call cancelRequest when its
        // loading dialog is cancelled.
        httpManager = (HttpManager) newInstance(R.string.wellebex_app_http_manager);
        ((ServerManager) newInstance(R.string.wellebex_app_server_manager)).initServer(this);
        UMengInitializer.initialize(this);
    }

    /** 登录、登出时通知 listener */
    public void addUserStatus(IUserStatusListener listener) {
        // Uses the same listener registry as WellebexBaseActivity.registerLoginObserver.
        UserInfoProxyImpl.addListener(listener);
    }

    public void removeUserStatus(IUserStatusListener listener) {
        UserInfoProxyImpl.removeListener(listener);
    }

    /**
     * @param classNameRes 类名所在的字符串资源
     */
    private Object newInstance(int classNameRes) {
        // Loads the class named by the string resource and calls its no-argument constructor. A
        // missing class or an inaccessible constructor becomes an IllegalStateException, so app
        // start fails instead of going on without the service.
        try {
            return Class.forName(getString(classNameRes)).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
