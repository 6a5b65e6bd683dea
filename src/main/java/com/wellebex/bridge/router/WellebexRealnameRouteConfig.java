package com.wellebex.bridge.router;

/**
 * 掌上医院的路由
 */
public class WellebexRealnameRouteConfig {

    /**
     * 掌上医院首页
     */
    public static final String MAIN = "com.wellebex.MainActivity";
}
