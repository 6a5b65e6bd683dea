/*
 * Starts an activity named by its class name, the route, passing either a Bundle or a map of
 * string extras. Both overloads end in start, which adds the new-task flag when the context is not
 * an activity.
 */
package com.wellebex.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * 按路由（目标 Activity 的类名）启动页面
 */
public class IntentUtils {

    public static void startActivity(Context context, String route, Bundle bundle) {
        // setClassName with a context uses that context's package, so the route must be the full
        // class name of an activity in this app's package.
        Intent intent = new Intent().setClassName(context, route);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        start(context, intent);
    }

    /**
     * 每一项作为一个 String 参数传入
     */
    public static void startActivity(Context context, String route, HashMap<String, String> params) {
        Intent intent = new Intent().setClassName(context, route);
        // A null map starts the page with no extras.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
