package com.wellebex.netbus.v1.response.user;

/**
 * @ClassName: SecurityQuestionSwitchRes
 * @Description: 密保开关
 */
public class SecurityQuestionSwitchRes {

    /** 安全问题找回密码（1 开启，0 关闭） */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
