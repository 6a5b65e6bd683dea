package com.wellebex.bridge.router;

/**
 * 用户模块的路由
 */
public class WellebexUserRouteConfig {

    /** 注册 */
    public static final String USER_REGISTER = "com.wellebex.user.v1.activity.UserRegisterActivity";

    /** 忘记密码 */
    public static final String USER_FORGET_PSW = "com.wellebex.user.v1.activity.UserForgetPswActivity";
}
