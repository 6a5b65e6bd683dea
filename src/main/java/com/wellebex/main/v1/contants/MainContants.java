/*
 * Holds shared string keys and int codes for the main module: names for preference entries and
 * Bundle extras passed between screens, plus the numeric values for the register type and intro
 * type extras. Nothing is computed; a sender and a receiver must use the same constant for a value
 * to be found.
 */
package com.wellebex.main.v1.contants;

/**
 * @desc 常量
 */
public class MainContants {

    /**
     * These strings are the stored names themselves, so changing one makes readers look under a
     * new name and miss what was saved under the old one.
     */
    public static final String SHAREDPREFERENCES_XML_MASK = "wellebexMaskShowed";
    public static final String SHAREDPREFERENCES_XML_SPLASH = "wellebexSplashRunned";
    public static final String SHAREDPREFERENCES_XML_DYNAMIC_HINT = "hundsunDynamicHintConfigMd5";
    public static final String SHAREDPREFERENCES_XML_DYNAMIC_PARAM = "hundsunDynamicParamConfigMd5";
    public static final String SHAREDPREFERENCES_XML_AD_HOS = "wellebexAdvertiseHos";
    public static final String SHAREDPREFERENCES_XML_AD = "wellebexAdvertiseUrl";

    /**
     * 排班模块数据列表
     */
    public static final String BUNDLE_DATA_MODULE_LIST = "moduleList";
    /**
     * 排班模块标题(医生/科室)
     */
    public static final String BUNDLE_DATA_MODULE_TITLE = "moduleTitle";
    /**
     * 排班模块地点
     */
    public static final String BUNDLE_DATA_MAIN_AREA_LIST = "hosAreaList";
    /**
     * 模块地点所选id
     */
    public static final String BUNDLE_DATA_MAIN_DISTRICT_ID = "hosAreaId";
    /**
     * 预约方式(预约/当日)
     */
    public static final String BUNDLE_DATA_MAIN_REGISTER_TYPE = "appointmentDayType";
    /**
     * 预约方式(1：预约；2：当日)
     */
    public static final int BUNDLE_DATA_MAIN_REGISTER_TYPE_BOOKING = 1;
    /**
     * The only values defined here for the BUNDLE_DATA_MAIN_REGISTER_TYPE extra: 1 for booking and
     * 2 for the same day.
     */
    public static final int BUNDLE_DATA_MAIN_REGISTER_TYPE_TODAY = 2;
    /**
     * 科室医生简介选择类型(科室/医生)
     */
    public static final String BUNDLE_DATA_MAIN_INTRO_TYPE = "hosIntroSelectType";
    /**
     * 科室医生selectType(1：科室；2：医生)
     */
    public static final int BUNDLE_DATA_MAIN_INTRO_TYPE_OFF = 1;
    /**
     * The only values defined here for the BUNDLE_DATA_MAIN_INTRO_TYPE extra: 1 for an office and
     * 2 for a doctor.
     */
    public static final int BUNDLE_DATA_MAIN_INTRO_TYPE_DOC = 2;

    /**
     * 排班科室id
     */
    public static final String BUNDLE_DATA_MAIN_OFF_ID = "sectionId";

    /**
     * 排班科室名称
     */
    public static final String BUNDLE_DATA_MAIN_OFF_NAME = "sectionName";

    /**
     * 排班医生id
     */
    public static final String BUNDLE_DATA_MAIN_DOC_ID = "docId";

    /**
     * 排班医生名称
     */
    public static final String BUNDLE_DATA_MAIN_DOC_NAME = "docName";

    /**
     * 科室、医生页面预约排班
     */
    public static final String BUNDLE_DATA_MAIN_REGISTER_SCH = "appointmentShowSch";

    /**
     * 医生关注
     */
    public static final String BUNDLE_DATA_MAIN_DOC_FOCUSED = "docIsFocused";

    /**
     * 医生擅长
     */
    public static final String BUNDLE_DATA_MAIN_DOC_GOODAT = "docGoodAt";

    /**
     * 医生职称
     */
    public static final String BUNDLE_DATA_MAIN_DOC_TITLE = "docTitle";

    /**
     * 医生照片
     */
    public static final String BUNDLE_DATA_MAIN_DOC_PHOTO = "docPhoto";

}
