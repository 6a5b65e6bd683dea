package com.wellebex.bridge.router;

/**
 * 就诊卡充值的路由
 */
public class WellebexCardRechargeRouteConfig {

    /**
     * 充值完成后回到的主页面
     */
    public static final String MAIN_CHANNEL_ACTIVITY = "com.wellebex.MainActivity";
}
