package com.wellebex.bridge.router;

/**
 * 就诊卡充值的路由
 */
public class WellebexCardRechargeRouteConfig {

    /**
     * 充值完成后回到的主页面
     */
    public static final String MAIN_CHANNEL_ACTIVITY = "com.wellebex.MainActivity";

    /**
     * 就诊卡余额支付(支付中心选了就诊卡)
     */
    public static final String RECHARGE_CARD_PAY_ACTIVITY = "com.wellebex.cardrecharge.v1.activity.RechargeCardPayActivity";
}
