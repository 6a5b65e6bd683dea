/*
 * Re-exports the register and forgotten-password route strings from WellebexUserRouteConfig under
 * this module's names.
 */
package com.wellebex.user.v1.activity;

import com.wellebex.bridge.router.WellebexUserRouteConfig;

/**
 * 用户模块的路由，即应用路由 WellebexRoute 的 WellebexUserRouteConfig
 */
public class MRouterConfig {

    public static final String ROUTER_USER_REGISTER = WellebexUserRouteConfig.USER_REGISTER;

    public static final String ROUTER_USER_FORGET_PSW_ACTIVITY = WellebexUserRouteConfig.USER_FORGET_PSW;
}
