/*
 * Holds the About text as a single string value, with a plain getter and setter.
 */
package com.wellebex.netbus.v1.response.menu;

/**
 * @ClassName: AboutMsgRes
 * @Description: 关于信息
 */
public class AboutMsgRes {

    /** 值 */
    private String cateValue;

    public String getCateValue() {
        return cateValue;
    }

    public void setCateValue(String cateValue) {
        this.cateValue = cateValue;
    }
}
