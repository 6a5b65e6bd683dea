/*
 * Holds the string keys and integer codes that the patient screens share. These cover
 * SharedPreferences keys, Intent extra keys, keys prefixed WEB_DATA, activity request and result
 * codes, a resend interval for SMS codes, and card status values. A screen that reads an extra
 * must use the same constant as the screen that puts it, since a mismatched key simply finds
 * nothing.
 */
package com.wellebex.patient.v1.contants;

public class PatientContants {

	/** 就诊人相关数据缓存 */
	public static final String SHAREDPREFERENCES_PAT_ADD_LIMIT = "patientAddLimit";

	/**
	 * SharedPreferences key for the card-add protocol, kept next to the patient add limit key
	 * above.
	 */
	public static final String SHAREDPREFERENCES_PAT_CARD_ADD_PROTOCOL = "patientCardAddProtocol";

	/** intent传递数据 -- 就诊人关系码 */
	public static final String BUNDLE_DATA_PAT_RELATION_POSITION = "relationCode";

	/** intent传递数据 -- 就诊人关系 */
	public static final String BUNDLE_DATA_PAT_RELATION = "relation";

	/** intent传递数据 -- 就诊人id */
	public static final String BUNDLE_DATA_PAT_ID = "patientId";

	/** intent传递数据 -- 就诊人名字 */
	public static final String BUNDLE_DATA_PAT_NAME = "patientName";

	/** intent传递数据 -- 就诊人身份证 */
	public static final String BUNDLE_DATA_PAT_IDCARD = "patientIdCard";

	/** intent传递数据 -- 就诊人手机号 */
	public static final String BUNDLE_DATA_PAT_PHONE = "patientPhone";

	/**
	 * The WEB_DATA patient keys use shorter names than the matching BUNDLE_DATA keys, so a value
	 * moved between the two forms needs its key swapped.
	 */
	public static final String WEB_DATA_PAT_ID = "patId";

	public static final String WEB_DATA_PAT_NAME = "patName";

	public static final String WEB_DATA_PAT_IDCARD = "patIdCard";

	public static final String WEB_DATA_PAT_PHONE = "patPhone";


	/** intent传递数据 -- 就诊卡Id */
	public static final String BUNDLE_DATA_PC_ID = "patientCardId";

	/** intent传递数据 -- 就诊卡名字 */
	public static final String BUNDLE_DATA_PC_NAME = "patientCardName";

	/** intent传递数据 -- 就诊卡卡号 */
	public static final String BUNDLE_DATA_PC_NUM = "patientCardNum";

	/** intent传递数据 -- 就诊卡手机号 */
	public static final String BUNDLE_DATA_PC_PHONE = "patientCardPhoneNo";

	/** intent传递数据 -- 就诊卡帮助html */
	public static final String BUNDLE_DATA_PC_HELP = "patientCardHelpUrl";


	/**
	 * Card keys in the same shorter WEB_DATA form. The card type key has no BUNDLE_DATA
	 * counterpart in this class.
	 */
	public static final String WEB_DATA_PC_ID = "pcId";

	public static final String WEB_DATA_PC_NUM = "pcNum";

	public static final String WEB_DATA_PC_TYPE = "patCardType";

	/** intent传递数据 -- 就诊卡跳转标识 */
	public static final String BUNDLE_DATA_PAT_CAN_ADD_CARD_FLAG = "patientCanAddCardFlag";

	/** intent传递数据 -- 就诊人详情 */
	public static final String BUNDLE_DATA_PAT_DETAIL = "patientDetail";

	/** intent传递数据 -- 身份证件类型标识 */
	public static final String BUNDLE_DATA_PAT_IDENTITY_FLAG = "identityFlag";

	/** 请求code -- 选择就诊人 */
	public static final int REQUEST_CODE_SELECT_PAT = 1001;

	/** 请求code -- 修改手机号 */
	public static final int REQUEST_CODE_MODIFY_PHONE = 1002;

	/** 请求code -- 修改就诊人关系 */
	public static final int REQUEST_CODE_MODIFY_RELATION = 1003;

	/** 请求code -- 就诊卡认证*/
	public static final int REQUEST_CODE_AUTH_CARD = 1004;

	/** 请求code -- 修改证件号 */
	public static final int REQUEST_CODE_MODIFY_IDNUM = 1005;

	/** 请求code -- 选择就诊人关系 */
	public static final int REQUEST_CODE_PATIENT_RELATION = 0x00000011;

	/** 结果code -- 选择就诊人关系 */
	public static final int RESULT_CODE_PATIENT_RELATION = 0x00000021;

	/** 日期常量 -- 发送短信按钮间隔 */
	public static final int PATIENT_CARD_PHONE_SMS_INTERVAL = 60000;

	/**就诊卡状态，2-需要充值*/
	public static  final int BUNDLE_DATA_PAT_CARD_RESTATUS_RECHARGE = 2;

	/**就诊卡状态，3-需要复核*/
	public static final int BUNDLE_DATA_PAT_CARD_RESTATUS_CHECK = 3;


}
