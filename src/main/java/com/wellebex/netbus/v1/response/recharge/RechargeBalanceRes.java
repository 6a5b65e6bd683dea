/*
 * Holds one patient card account: its name, type, balance, and the owning patient's name and card
 * details, all as plain fields with getters and setters and no checks.
 */
package com.wellebex.netbus.v1.response.recharge;

/**
 * 就诊卡账户: 名称、类型、余额和所属就诊人、卡号
 */
public class RechargeBalanceRes {

    private String accountName;

    /**
     * The account type is held as a String code. Nothing here lists or checks its allowed values.
     */
    private String accountType;

    /**
     * A primitive double, so an unset balance reads as 0.0 and cannot be told apart from a real
     * zero balance.
     */
    private double balance;

    private String patName;

    private String patCardNo;

    /**
     * patCardName sits alongside patCardNo: one holds the card's name, the other its number.
     */
    private String patCardName;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getPatCardNo() {
        return patCardNo;
    }

    public void setPatCardNo(String patCardNo) {
        this.patCardNo = patCardNo;
    }

    public String getPatCardName() {
        return patCardName;
    }

    public void setPatCardName(String patCardName) {
        this.patCardName = patCardName;
    }
}
