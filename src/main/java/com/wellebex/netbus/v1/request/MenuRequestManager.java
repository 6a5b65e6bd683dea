/*
 * Builds the settings-menu requests under service code "60020": about text, feedback submission,
 * customer-service phone numbers, help text, upgrade check and share info. Each method resolves
 * the URL from the current hospital id and its sub-code, fills a body where arguments exist and
 * posts through CloudUtil.ajaxPost with the shared header and security config. The reply goes to
 * the caller's listener via CommonCallBack. The two terminal constants are the only values that
 * every feedback and upgrade request shares, and they are fixed so that these calls always
 * identify as the Android user app.
 */
package com.wellebex.netbus.v1.request;

import android.content.Context;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.menu.AboutMsgRes;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;
import com.wellebex.netbus.v1.response.menu.HelpMsgRes;
import com.wellebex.netbus.v1.response.menu.MenuShareRes;
import com.wellebex.netbus.v1.response.menu.UpgradeMsgRes;

public class MenuRequestManager extends BaseRequestManager {
    private static final String SUB_CODE_101 = "101";// 关于
    private static final String SUB_CODE_102 = "102";// 提交意见反馈
    private static final String SUB_CODE_103 = "103";// 获取全部客服的电话号码
    private static final String SUB_CODE_104 = "104";// 获取帮助信息
    private static final String SUB_CODE_105 = "105";// 获取升级信息
    private static final String SUB_CODE_106 = "106";// 获取分享信息

    /**
     * Sent as terminalType by both submitFeedbackInfo and getUpgardeInfoRes.
     */
    private static final int TERMINAL_TYPE_ANDROID = 1;// 安卓端类型
    /**
     * Sent as versionType, and only by the upgrade check.
     */
    private static final int TERMINAL_TYLE_USER = 0;// 用户版本

    /**
     * 获取关于信息
     */
    public static void getAboutMsgRes(Context context, IHttpRequestListener<AboutMsgRes> callback) {
        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60020", SUB_CODE_101);
        // Header-only post with no body; the reply is parsed as AboutMsgRes.
        CloudUtil.ajaxPost(serverUrl, getRestRequestHeader(true), context, new CommonCallBack(callback), AboutMsgRes.class, getBaseSecurityConfig());
    }


    /**
     * 提交意见反馈
     */
    public static void submitFeedbackInfo(Context context, String content, String phoneNo,
                                          IHttpRequestListener<Boolean> callback){
        // Forwards with a null email, so both overloads post the same four keys.
        submitFeedbackInfo(context,content,phoneNo,null,callback);
    }

    /**
     * 提交意见反馈（带邮箱）
     */
    public static void submitFeedbackInfo(Context context, String content, String phoneNo, String email,
                                          IHttpRequestListener<Boolean> callback){

        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60020", SUB_CODE_102);
        BaseJSONObject param = new BaseJSONObject();
        // terminalType is fixed at 1 rather than taken from the caller, so every feedback entry is
        // tagged with the Android terminal value.
        param.put("terminalType", TERMINAL_TYPE_ANDROID);
        param.put("content", content);
        param.put("phoneNo", phoneNo);
        // email is put even when null, which is always the case from the short overload.
        param.put("email",email);
        // The response class is null, matching the Boolean-typed listener.
        CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true), context, new CommonCallBack(callback), null, getBaseSecurityConfig());
    }


    /**
     * 获取全部客服的电话号码
     */
    public static void getCallPhoneListRes(Context context, IHttpRequestListener<CallPhoneMsgRes> callback) {
        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60020", SUB_CODE_103);
        // Like the help request below, this posts with the header only, and only the response
        // class differs between them.
        CloudUtil.ajaxPost(serverUrl, getRestRequestHeader(true), context, new CommonCallBack(callback), CallPhoneMsgRes.class, getBaseSecurityConfig());
    }

    /**
     * 获取帮助信息
     */
    public static void getHelpMsgRes(Context context, IHttpRequestListener<HelpMsgRes> callback) {
        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60020", SUB_CODE_104);
        CloudUtil.ajaxPost(serverUrl, getRestRequestHeader(true), context, new CommonCallBack(callback), HelpMsgRes.class, getBaseSecurityConfig());
    }

    /**
     * 获取升级信息
     */
    public static void getUpgardeInfoRes(Context context, String curUpVersion, String pathType, boolean isInterceptMsg,
                                         IHttpRequestListener<UpgradeMsgRes> callback) {
        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60020", SUB_CODE_105);
        BaseJSONObject param = new BaseJSONObject();
        param.put("curUpVersion", curUpVersion);
        param.put("terminalType", TERMINAL_TYPE_ANDROID);
        // versionType always carries 0, so the server is asked only about the user version.
        param.put("versionType", TERMINAL_TYLE_USER);
        param.put("pathTypeValue", pathType);
        // isInterceptMsg is added only when true; a false value leaves the key out rather than
        // sending false.
        if(isInterceptMsg){
            param.put("isInterceptMsg", isInterceptMsg);
        }
        CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true), context, new CommonCallBack(callback), UpgradeMsgRes.class, getBaseSecurityConfig());

    }

    /**
     * 获取分享信息
     *
     * @param shareType 分享的内容类型，如 article
     * @param shareId   分享的内容的Id
     */
    public static void getShareInfoRes(Context context, String shareType, long shareId,
                                       IHttpRequestListener<MenuShareRes> callback) {
        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60020", SUB_CODE_106);
        BaseJSONObject param = new BaseJSONObject();
        param.put("shareType", shareType);
        // shareId is a primitive long, so the key is always present and defaults to 0 if the
        // caller has none.
        param.put("shareId", shareId);
        CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true), context, new CommonCallBack(callback), MenuShareRes.class, getBaseSecurityConfig());
    }

}
