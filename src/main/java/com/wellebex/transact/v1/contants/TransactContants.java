package com.wellebex.transact.v1.contants;

/**
 * 功能描述：办理服务模块常量设置
 */
public class TransactContants {

    /****xml存储常量********/
    //地区配置文件md5
    public static final String SHAREDPREFERENCES_XML_AREA_CONFIG = "hundsunAreaConfigMd5";

}
