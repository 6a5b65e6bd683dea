package com.wellebex.pay.enums;

/**
 * 支付的业务类型
 *
 */
public enum PayBizType {
	/**
	 * 挂号
	 */
	Register(1),
	/**
	 * 购药
	 */
	Goods(2),
	/**
	 * 自费项目
	 */
	Selfpay(3),
	/**
	 * 充值
	 */
	Recharge(4),
	/**
	 * 预约问诊
	 */
	OnlineDiag(5),
	/**
	 * 线下购药
	 */
	DrugFromHos(6),
	/**
	 * 线上购药
	 */
	DrugFromOnline(7),
	/**
	 * 快速问诊
	 */
	OnlineConsultation(8),
	/**
	 * 住院押金
	 */
	Depositors(9);
	
	private int code;

	private PayBizType(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

}
