package com.wellebex.cardrecharge.v1.constants;

/**
 * 就诊卡充值页面间传递的参数
 */
public class IntentConstant {

    public static final String CARD_INTENT_PARAMS_PAT_ID = "cardPatId";

    public static final String CARD_INTENT_PARAMS_PAT_CARD_ID = "cardPatCardId";

    public static final String CARD_INTENT_PARAMS_PAT_CARD_NUM = "cardPatCardNum";

    public static final String CARD_INTENT_PARAMS_PAT_CARD_NAME = "cardPatCardName";

    public static final String CARD_INTENT_PARAMS_BALANCE = "cardBalance";

    /**
     * 选择就诊人页面的类型
     */
    public static final String CARD_PATIENT_FRAGMENT_TYPE = "cardPatientFragmentType";

    /**
     * 选择就诊人去充值
     */
    public static final int CARD_TYPE_FRAGMENT_RECHARGE = 1;

    /**
     * 打开充值页面的请求码, 充值后刷新余额
     */
    public static final int CARD_REQUEST_CODE_RECHARGE = 1;
}
