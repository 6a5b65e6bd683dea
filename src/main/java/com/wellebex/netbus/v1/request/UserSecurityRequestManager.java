/*
 * Sends the security-question requests, all under area id 10004: list all questions, list the
 * user's questions, set three questions, check an answer, check the password, ask whether
 * questions are set, and read or set the forgot-password switch. Each method builds the URL from
 * the area and a sub-code, adds a body only when it has parameters, and posts through
 * CloudUtil.ajaxPost with getUdbRequestHeader(true). Each method is separate; the only values they
 * share are the constants and the base-class getters.
 */
package com.wellebex.netbus.v1.request;

import android.content.Context;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.user.SecurityQuestionRes;
import com.wellebex.netbus.v1.response.user.SecurityQuestionSwitchRes;
import com.wellebex.netbus.v1.response.user.UserResultRes;

/**
 用户安全--请求管理类
 */
public class UserSecurityRequestManager extends BaseRequestManager {

    /**
     * Each of the eight sub-codes is used by exactly one method below.
     */
    private static final String SUB_CODE_101 = "101";
    private static final String SUB_CODE_102 = "102";
    private static final String SUB_CODE_103 = "103";
    private static final String SUB_CODE_104 = "104";
    private static final String SUB_CODE_105 = "105";
    private static final String SUB_CODE_106 = "106";
    private static final String SUB_CODE_107 = "107";
    private static final String SUB_CODE_108 = "108";

    /**
     * DESC:  获取所有安全问题和子问题
     */
    public static void getAllSecretQuestionsRes(Context mContext, final IHttpRequestListener<SecurityQuestionRes> successListener) {
        String areaId = "10004";
        String url = WellebexUrlManager.getUdbBusUrl(areaId,SUB_CODE_102);
        // Uses the ajaxPost overload without a body; the caller is known only from the headers.
        CloudUtil.ajaxPost(url, getUdbRequestHeader(true), mContext, new CommonCallBack(successListener), SecurityQuestionRes.class, getBaseSecurityConfig());
    }

    /**
     * DESC: 校验密码安全问题
     */
    public static void checkForPswQueRes(Context mContext, String phoneNo, String questionId, String answer, final IHttpRequestListener<Boolean> successListener) {
        String areaId = "10004";
        String url = WellebexUrlManager.getUdbBusUrl(areaId,SUB_CODE_105);
        //body
        BaseJSONObject params = new BaseJSONObject();
        // The phone number, question id and answer are sent as given; the answer gets no
        // transform, unlike the password.
        params.put("phoneNo", phoneNo);
        params.put("questionId", questionId);
        params.put("answer", answer);
        CloudUtil.ajaxPost(url, params, getUdbRequestHeader(true), mContext, new CommonCallBack(successListener), null, getBaseSecurityConfig());
    }

    /**
     * DESC:  设置用户安全问题
     */
    public static void setSecretQuestionRes(Context mContext, String questionId1, String questionId2, String questionId3, String answer1, String answer2, String answer3, final IHttpRequestListener<Boolean> successListener) {
        String areaId = "10004";
        String url = WellebexUrlManager.getUdbBusUrl(areaId,SUB_CODE_104);
        //body
        BaseJSONObject params = new BaseJSONObject();
        // Questions and answers pair by index: answer1 answers questionId1, and so on.
        params.put("questionId1", questionId1);
        params.put("questionId2", questionId2);
        params.put("questionId3", questionId3);
        params.put("answer1", answer1);
        params.put("answer2", answer2);
        params.put("answer3", answer3);
        CloudUtil.ajaxPost(url, params, getUdbRequestHeader(true), mContext, new CommonCallBack(successListener), null, getBaseSecurityConfig());
    }

    /**
     * DESC:  获取用户的安全问题
     */
    public static void getUserSecretQuestionsRes(Context mContext, final IHttpRequestListener<SecurityQuestionRes> successListener) {
        String areaId = "10004";
        String url = WellebexUrlManager.getUdbBusUrl(areaId,SUB_CODE_101);
        // Parsed into the same SecurityQuestionRes type as the full question list.
        CloudUtil.ajaxPost(url, getUdbRequestHeader(true), mContext, new CommonCallBack(successListener), SecurityQuestionRes.class, getBaseSecurityConfig());
    }

    /**
     * DESC:  校验当前登录用户密码
     */
    public static void checkUserPswRes(Context mContext, String password, final IHttpRequestListener<Boolean> successListener) {
        String areaId = "10004";
        String url = WellebexUrlManager.getUdbBusUrl(areaId,SUB_CODE_103);
        //body
        BaseJSONObject params = new BaseJSONObject();
        // If getPublicKeySignature throws, the empty catch lets the request go out without a
        // password field.
        try {
            params.put("password", getPublicKeySignature(password));
        } catch (Exception e) {
        }
        CloudUtil.ajaxPost(url, params, getUdbRequestHeader(true), mContext, new CommonCallBack(successListener), null, getBaseSecurityConfig());
    }

    /**
     * DESC:  校验安全问题是否设置
     */
    public static void isSecretQuestionSettedRes(Context mContext, final IHttpRequestListener<UserResultRes> successListener) {
        String areaId = "10004";
        String url = WellebexUrlManager.getUdbBusUrl(areaId,SUB_CODE_106);
        // The reply is parsed into UserResultRes, not delivered as a Boolean.
        CloudUtil.ajaxPost(url, getUdbRequestHeader(true), mContext, new CommonCallBack(successListener), UserResultRes.class, getBaseSecurityConfig());
    }

    /**
     * DESC: 设置安全问题忘记密码开关
     */
    public static void setSecretQuestionSwitchRes(Context mContext, Integer status, final IHttpRequestListener<Boolean> successListener) {
        String areaId = "10004";
        String url = WellebexUrlManager.getUdbBusUrl(areaId,SUB_CODE_107);
        //body
        BaseJSONObject params = new BaseJSONObject();
        // The Integer status is sent unchanged; which values are valid is not checked here.
        params.put("status", status);
        CloudUtil.ajaxPost(url, params, getUdbRequestHeader(true), mContext, new CommonCallBack(successListener), null, getBaseSecurityConfig());
    }

    /**
     * DESC:  获取安全问题回显问题
     */
    public static void isSecretQuestionSwitchRes(Context mContext, final IHttpRequestListener<SecurityQuestionSwitchRes> successListener) {
        String areaId = "10004";
        String url = WellebexUrlManager.getUdbBusUrl(areaId,SUB_CODE_108);
        CloudUtil.ajaxPost(url, getUdbRequestHeader(true), mContext, new CommonCallBack(successListener), SecurityQuestionSwitchRes.class, getBaseSecurityConfig());
    }
}
