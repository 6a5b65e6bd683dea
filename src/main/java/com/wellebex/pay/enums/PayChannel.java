/*
 * Lists the payment channels, each pairing the numeric code PayFactory sends to the server with a
 * string resource id for its hint text.
 */
package com.wellebex.pay.enums;

import com.wellebex.R;

/**
 * 支付渠道
 */
public enum PayChannel {
    /**
     * 免费
     */
    ForFree(1, R.string.wellebex_payby_yizhen_hint),

    /**
     * 支付宝
     */
    AliPay(2, R.string.wellebex_payby_alipay_hint),
    /**
     * 微信
     */
    WeChat(3, R.string.wellebex_payby_wechat_hint),

    /**
     * 云融支付宝
     */
    YunRongAliPay(10, R.string.wellebex_payby_yunrong_alipay_hint),
    /**
     * 云融微信
     */
    YunRongWeChat(11, R.string.wellebex_payby_yunrong_wechat_hint),
    /**
     * 银联支付
     */
    YunRongBank(12, R.string.wellebex_payby_yunrong_bank_hint),
    /**
     * 摩连支付宝
     */
    MoLianAliPay(13, R.string.wellebex_payby_molian_alipay_hint),
    /**
     * 就诊卡
     */
    Medcard(14, R.string.wellebex_payby_patcard_hint),
    /**
	 * 窗口微信支付
	 */
	WindowWeChat(15,0),

	/**
	 * 窗口支付宝
	 */
	WindowAliPay(16,0),

    /**
     * 医保支付
     */
    HealthPay(17,R.string.wellebex_payby_yibao_hint),

    /**
     * 云融汇付
     */
    YunRongHuiFu(21,R.string.wellebex_payby_yunrong_huifu_hint),

	/**
	 * 优惠券支付
     */
	CouponPay(20,0)
    ;


    /**
     * Codes are not contiguous (1 to 3, 10 to 17, 20, 21), and CouponPay with 20 is declared after
     * YunRongHuiFu with 21, so ordinal order differs from code order.
     */
    private int code;
    /**
     * A resource id, which is 0 for WindowWeChat, WindowAliPay and CouponPay.
     */
    private int name;

    PayChannel(int code, int name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public int getName() {
        return name;
    }
}
