/*
 * Gathers the string keys and fixed values the payment module shares: keys named for bundle data
 * that carry a payment task's fields, preference keys under which PayFactory stores the WeChat app
 * id and trade before handing off to WeChat, and the field names of a WeChat pay request. Data
 * written under one of these keys can only be read back under the same value.
 */
package com.wellebex.pay.contants;

public class PayContants {

	public static final String BUNDLE_DATA_TOTAL_FEE = "totalFee";
	public static final String BUNDLE_DATA_PAT_ID = "patientId";
	public static final String BUNDLE_DATA_PAT_NAME = "patientName";
	public static final String BUNDLE_DATA_HOS_ID = "hosId";

	public static final String BUNDLE_DATA_PAY_BIZ_TYPE = "payBizType";
	public static final String BUNDLE_DATA_PAY_BIZ_ID = "payBizId";
	public static final String BUNDLE_DATA_PAY_CHANNEL_NAME = "payChannelName";
	public static final String BUNDLE_DATA_PAY_RESOURCE_TYPE = "resourceType";
	public static final String BUNDLE_DATA_HAS_MEDCARD_CHANNEL = "hasMedCardChannel";

	public static final String BUNDLE_DATA_COUNT_DOWN = "countDown";
	public static final String BUNDLE_DATA_PAY_CHANNEL_DEFAULT = "payChannelDef";
	/**
	 * Unlike its neighbours this holds an address, not a key: getSignatureHttp sends it as the
	 * return address of the signature request.
	 */
	public static final String BUNDLE_DATA_PAY_RETURN_URL = "http://www.pay-return.example/";

	/**
	 * 支付使用的病人就诊卡ID
	 */
	public static final String BUNDLE_DATA_PC_ID = "patientCardId";
	/**
	 * 支付使用的病人就诊卡编号
	 */
	public static final String BUNDLE_DATA_PC_NUM = "patientCardNum";
	/**
	 * 支付使用的病人就诊卡名称
	 */
	public static final String BUNDLE_DATA_PC_NAME = "patientCardName";

	public static final String BUNDLE_DATA_CPUSE_ID = "cpUseId";

	public static final String BUNDLE_DATA_PAY_URL = "payUrl";
	public static final String BUNDLE_DATA_PAY_TRADE = "payTrade";
	public static final String BUNDLE_DATA_PAY_ORDERID = "payOrderId";

	public static final String BUNDLE_DATA_FEE_LIST = "feeList";

	public static final int PAY_CHECK_DELAY_TIME = 3000;

	public static final String XML_CHANNEL_CACHE = "xmlChannelPosition_";

	/**
	 * 微信支付应用ID
	 */
	public static final String XML_WEIXIN_APPID="xmlWeixinAppId";

	/**
	 * 微信支付的交易单号
	 */
	public static final String XML_WEIXIN_TRADE="xmlWeixinTrade";

	/**
	 * Lower-case names of the seven fields that startWeiXinPay copies into a PayReq: app id,
	 * partner id, prepay id, nonce, timestamp, package and sign.
	 */
	public static final String WEIXIN_KEY_APPID="appid";
	public static final String WEIXIN_KEY_PARTNERID="partnerid";
	public static final String WEIXIN_KEY_PREPAYID="prepayid";
	public static final String WEIXIN_KEY_NONCDSTR="noncestr";
	public static final String WEIXIN_KEY_TIMESTAMP="timestamp";
	public static final String WEIXIN_KEY_PACKAGE="package";
	public static final String WEIXIN_KEY_SIGN="sign";

}
