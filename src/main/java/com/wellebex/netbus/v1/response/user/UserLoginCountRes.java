/*
 * Holds a user's count of successful logins as one int with plain accessors.
 */
package com.wellebex.netbus.v1.response.user;

/**
 * @ClassName: UserLoginCountRes
 * @Description: 登录次数
 */
public class UserLoginCountRes {

    /** 成功登录的次数 */
    private int loginCount;

    /**
     * Primitive int, so an unset count reads 0.
     */
    public int getLoginCount() {
        return loginCount;
    }

    public void setLoginCount(int loginCount) {
        this.loginCount = loginCount;
    }
}
