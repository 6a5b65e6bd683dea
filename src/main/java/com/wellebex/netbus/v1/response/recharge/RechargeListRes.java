/*
 * Holds one recharge record as nullable boxed fields with plain accessors, plus getTradeStatusStr,
 * which turns the numeric tradeStatus into fixed Chinese display text. Only that method reads a
 * field to build a new value; all other accessors store and return values unchanged.
 */
package com.wellebex.netbus.v1.response.recharge;

import com.ali.fixHelper;

public class RechargeListRes {

    private String patCardName;

    private String accessPayNo;

    private String patCardNo;

    private Integer patCardType;

    private String paySource;

    private Double rechargeAmount;

    private Double availableBalance;

    private String rechargeTime;

    /**
     * Boxed so an absent status can be null; getTradeStatusStr treats null the same as any
     * unlisted code.
     */
    private Integer tradeStatus;

    static {
        fixHelper.fixfunc(new int[]{8931, 1});
    }

    /**
     * @return 交易状态的文字：0 未支付、1 支付中、2 支付成功、3 支付失败，其余为未知
     */
    public String getTradeStatusStr() {
        // Mapping null to -1 avoids unboxing a null Integer, which would throw
        // NullPointerException in the switch, and -1 matches no case, so it reaches the default.
        int status = tradeStatus == null ? -1 : tradeStatus;
        // Example: tradeStatus 2 returns the success text, while 7 or null both return the unknown
        // text; a new status code shows as unknown until it gets its own case here.
        switch (status) {
            case 0:
                return "未支付";
            case 1:
                return "支付中";
            case 2:
                return "支付成功";
            case 3:
                return "支付失败";
            default:
                return "未知";
        }
    }

    public String getPatCardName() {
        return patCardName;
    }

    public void setPatCardName(String patCardName) {
        this.patCardName = patCardName;
    }

    public String getAccessPayNo() {
        return accessPayNo;
    }

    public void setAccessPayNo(String accessPayNo) {
        this.accessPayNo = accessPayNo;
    }

    public String getPatCardNo() {
        return patCardNo;
    }

    public void setPatCardNo(String patCardNo) {
        this.patCardNo = patCardNo;
    }

    public Integer getPatCardType() {
        return patCardType;
    }

    public void setPatCardType(Integer patCardType) {
        this.patCardType = patCardType;
    }

    public String getPaySource() {
        return paySource;
    }

    public void setPaySource(String paySource) {
        this.paySource = paySource;
    }

    public Double getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(Double rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public Double getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(Double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getRechargeTime() {
        return rechargeTime;
    }

    public void setRechargeTime(String rechargeTime) {
        this.rechargeTime = rechargeTime;
    }

    public Integer getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(Integer tradeStatus) {
        this.tradeStatus = tradeStatus;
    }
}
