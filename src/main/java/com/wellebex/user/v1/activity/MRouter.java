/*
 * Builds navigations from a Uri and opens them through WellebexRoute. It starts from the activity
 * last passed to setFrom while that activity is alive and not finishing, and otherwise uses the
 * route-only jump. The activity is held weakly, so the singleton does not keep a closed page in
 * memory.
 */
package com.wellebex.user.v1.activity;

import android.app.Activity;
import android.net.Uri;

import com.wellebex.bridge.router.WellebexRoute;

import java.lang.ref.WeakReference;

/**
 * 用户模块的路由入口：build(路由).navigation() 由应用路由 WellebexRoute 打开页面，
 * 从 UserRouterUtil 设置的页面启动（该页已关闭时从应用上下文启动）
 */
public class MRouter {

    private static final MRouter instance = new MRouter();

    /**
     * Starts empty, so a navigation made before any setFrom uses the route-only jump.
     */
    private WeakReference<Activity> from = new WeakReference<Activity>(null);

    public static MRouter getInstance() {
        return instance;
    }

    void setFrom(Activity activity) {
        from = new WeakReference<Activity>(activity);
    }

    public Navigation build(Uri uri) {
        // The route is fixed as the Uri's string when build is called.
        return new Navigation(uri.toString());
    }

    public class Navigation {
        private final String route;

        private Navigation(String route) {
            this.route = route;
        }

        public void navigation() {
            Activity activity = from.get();
            if (activity == null || activity.isFinishing()) {
                WellebexRoute.jump(route);
            } else {
                WellebexRoute.jump(activity, route, null);
            }
        }
    }
}
