/*
 * Wraps a single cateValue string with an accessor pair and a toString.
 */
package com.wellebex.netbus.v1.response.menu;

/**
 * @ClassName: HelpMsgRes
 * @Description: 获取帐号管理
 */
public class HelpMsgRes {

    //值
    private String cateValue;

    public String getCateValue() {
        return cateValue;
    }

    public void setCateValue(String cateValue) {
        this.cateValue = cateValue;
    }

    /**
     * For a cateValue of abc this yields HelpMsgRes{, cateValue='abc}.
     */
    @Override
    public String toString() {
        return "HelpMsgRes{" +
                ", cateValue='" + cateValue +
                '}';
    }
}
