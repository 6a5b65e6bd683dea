/*
 * Opens pages by route, meaning the target Activity's class name, through IntentUtils. The one-
 * and two-argument forms start from DataManager's application context instead of an Activity.
 */
package com.wellebex.bridge.router;

import android.content.Context;
import android.os.Bundle;

import com.wellebex.core.app.DataManager;
import com.wellebex.core.util.IntentUtils;

/**
 * 按路由（目标 Activity 的类名，见各 RouteConfig）打开页面，从应用上下文启动
 */
public class WellebexRoute {

    public static void jump(String route) {
        jump(route, null);
    }

    public static void jump(String route, Bundle extras) {
        jump(DataManager.getInstance().getApplicationContext(), route, extras);
    }

    /** 从 context 打开页面 */
    public static void jump(Context context, String route, Bundle extras) {
        IntentUtils.startActivity(context, route, extras);
    }
}
