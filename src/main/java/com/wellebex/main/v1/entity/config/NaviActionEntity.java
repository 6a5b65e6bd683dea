/*
 * One naviConfig entry parsed by NaviActionConfig: a login flag and two target paths, between
 * which getNaviAction picks.
 */
package com.wellebex.main.v1.entity.config;

/**
 * @desc 每个 页面 对应的 点击 信息(存储在XML中)
 */
public class NaviActionEntity {

    /**
     * Stays false when the needPower tag is missing or its text is not "true".
     */
    private boolean needPower;   // 是否需要登录
    private String nativeAction; // 原生界面路径
    private String webAction;    // 网页界面路径

    public boolean isNeedPower() {
        return needPower;
    }

    public void setNeedPower(boolean needPower) {
        this.needPower = needPower;
    }

    public String getNativeAction() {
        return nativeAction;
    }

    public void setNativeAction(String nativeAction) {
        this.nativeAction = nativeAction;
    }

    public String getWebAction() {
        return webAction;
    }

    public void setWebAction(String webAction) {
        this.webAction = webAction;
    }
}
