/*
 * Lists payment states, each pairing a numeric code from -1 (unknown) through 3 (failed) with the
 * string resource id of its hint text.
 */
package com.wellebex.pay.enums;

import com.wellebex.R;

public enum PayStatus {

    /**
     * 未知状态
     */
    Unknow(-1,R.string.wellebex_pay_status_unknow_hint),
    /**
     * 未支付
     */
    NotPay(0,R.string.wellebex_pay_status_no_pay_hint),
    /**
     * 支付中
     */
    Paying(1,R.string.wellebex_pay_status_paying_hint),
    /**
     * 支付成功
     */
    PaySuccess(2,R.string.wellebex_pay_status_pay_success_hint),
    /**
     * 支付失败
     */
    PayFail(3,R.string.wellebex_pay_status_pay_fail_hint);

    private int code;

    /**
     * Holds a string resource id, not a status value.
     */
    private int result;

    PayStatus(int code,int result){
        this.code=code;
        this.result=result;
    }

    public int getCode() {
        return code;
    }

    public int getResult() {
        return result;
    }
}
