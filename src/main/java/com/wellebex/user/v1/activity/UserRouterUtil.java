package com.wellebex.user.v1.activity;

import android.app.Activity;

/**
 * 用户页面的路由参数
 */
public class UserRouterUtil {

    /** 之后由 MRouter 打开的页面从 activity 启动 */
    public static void configureRouterParam(Activity activity) {
        MRouter.getInstance().setFrom(activity);
    }
}
