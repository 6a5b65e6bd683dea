/*
 * Keeps one shared phone number and verification code for registration: init clears both,
 * setPhoneAndCode records them as a pair, and a later step reads them back through the getters.
 */
package com.wellebex.user.v1.activity;

/**
 * 注册向导的数据：第一步的手机号与验证码，第二步用它们注册
 */
public class UserRegisterUtil {

    private static final UserRegisterUtil instance = new UserRegisterUtil();

    private String phoneNo;
    private String verifyCode;

    public static UserRegisterUtil getInstance() {
        return instance;
    }

    /** 开始新的注册 */
    public void init() {
        phoneNo = null;
        verifyCode = null;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    /**
     * Package-private, so only classes in this package can store the pair; both values are always
     * replaced together.
     */
    void setPhoneAndCode(String phoneNo, String verifyCode) {
        this.phoneNo = phoneNo;
        this.verifyCode = verifyCode;
    }
}
