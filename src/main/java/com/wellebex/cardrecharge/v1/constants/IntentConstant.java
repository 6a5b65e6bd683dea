/*
 * Shared keys and values for the recharge pages and patient selection: the fragment host type with
 * its two values, intent extra names for patient, card and balance, and the request code for
 * opening recharge.
 */
package com.wellebex.cardrecharge.v1.constants;

/**
 * 就诊卡充值与选择就诊人页面之间传递的参数
 */
public class IntentConstant {
    /** PatientSelectFragment 的参数：宿主的类型 */
    public static final String CARD_PATIENT_FRAGMENT_TYPE = "cardPatientFragmentType";
    /** 就诊卡充值：选就诊人和他的一张卡 */
    public static final int CARD_TYPE_FRAGMENT_RECHARGE = 1;
    /** 申领就诊卡：只选就诊人 */
    public static final int CARD_TYPE_FRAGMENT_TRANSACT = 2;

    /**
     * Intent extra keys; the sending and receiving pages must use the same constant.
     */
    public static final String CARD_INTENT_PARAMS_PAT_ID = "patId";
    public static final String CARD_INTENT_PARAMS_PAT_CARD_ID = "pcId";
    public static final String CARD_INTENT_PARAMS_PAT_CARD_NUM = "patCardNo";
    public static final String CARD_INTENT_PARAMS_PAT_CARD_NAME = "patCardName";
    public static final String CARD_INTENT_PARAMS_BALANCE = "balance";

    /**
     * 打开充值页面的请求码, 充值后刷新余额
     */
    public static final int CARD_REQUEST_CODE_RECHARGE = 1;
}
