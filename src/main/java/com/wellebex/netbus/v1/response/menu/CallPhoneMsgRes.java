/*
 * Holds one customer service phone entry as a name, a number and a description, per the field
 * comments.
 */
package com.wellebex.netbus.v1.response.menu;

/**
 * @ClassName: CallPhoneMsgRes
 * @Description: 获取客服电话号码
 */
public class CallPhoneMsgRes {

    //姓名
    private String cateTxt;

    //电话
    private String cateValue;

    //描述
    private String meno;

    public String getCateTxt() {
        return cateTxt;
    }

    public void setCateTxt(String cateTxt) {
        this.cateTxt = cateTxt;
    }

    public String getCateValue() {
        return cateValue;
    }

    public void setCateValue(String cateValue) {
        this.cateValue = cateValue;
    }

    public String getMeno() {
        return meno;
    }

    public void setMeno(String meno) {
        this.meno = meno;
    }

    /**
     * Prints only cateTxt and cateValue; meno is left out, so log lines built from this will not
     * show the description.
     */
    @Override
    public String toString() {
        return "CallPhoneMsgRes{" +
                "cateTxt='" + cateTxt + '\'' +
                ", cateValue='" + cateValue + '\'' +
                '}';
    }
}
