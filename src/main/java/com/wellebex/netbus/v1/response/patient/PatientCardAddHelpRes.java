/*
 * Holds the page address for the card binding agreement and help as one string, with plain
 * accessors.
 */
package com.wellebex.netbus.v1.response.patient;

/**
 * @ClassName: PatientCardAddHelpRes
 * @Description: 绑定就诊卡的协议与帮助页面地址
 */
public class PatientCardAddHelpRes {

    private String helpUrl;

    public String getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }
}
