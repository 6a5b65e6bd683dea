/*
 * Reads and saves the user's push-message settings through REST bus URLs. The area id comes from
 * WellebexServerManager.getWellebexHosId() on each call. There are two matching endpoint sets,
 * service code 60290 and service code 80290, each with a query under sub-code 100 and a save under
 * sub-code 110. The three-argument query overloads pass false for isAppNativeBegin. Every call
 * uses getRestRequestHeader(true) instead of the UDB header.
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
import com.wellebex.netbus.v1.response.user.UserPushSetRes;

/**
 用户设置--请求管理类
 */
public class UserSettingRequestManager extends BaseRequestManager {

    /**
     * Sub-code 100 queries settings and 110 saves them, for both service codes.
     */
    private static final String SUB_CODE_100 = "100";
    private static final String SUB_CODE_110 = "110";

    /**
     * DESC:  查询用户关闭推送消息设置接口
     */
    public static void getUserSettingRes(Context mContext, boolean isInterceptMsg, final IHttpRequestListener<UserPushSetRes> successListener) {
        // Defaults isAppNativeBegin to false and delegates to the four-argument query.
        getUserSettingRes(mContext, isInterceptMsg, false, successListener);
    }

    /**
     * DESC:  查询用户消息推送设置接口
     */
    public static void getUserSettingRes(Context mContext, boolean isInterceptMsg, boolean isAppNativeBegin, final IHttpRequestListener<UserPushSetRes> successListener) {
        // The host id is read on every call, so a changed id applies from the next request.
        String areaId = WellebexServerManager.getWellebexHosId();
        // getRestBusUrl takes a service code between the area id and the sub-code.
        String url = WellebexUrlManager.getRestBusUrl(areaId, "60290", SUB_CODE_100);
        //body
        BaseJSONObject params = new BaseJSONObject();
        // Both flags are always sent, false included, as JSON booleans.
        params.put("isInterceptMsg", isInterceptMsg);
        params.put("isAppNativeBegin", isAppNativeBegin);
        CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), mContext, new CommonCallBack(successListener), UserPushSetRes.class, getBaseSecurityConfig());
    }

    /**
     * DESC:  用户修改消息推送设置
     */
    public static void saveUserSettingRes(Context mContext, Long setId, Integer pushSet, final IHttpRequestListener<Boolean> successListener) {
        String areaId = WellebexServerManager.getWellebexHosId();
        String url = WellebexUrlManager.getRestBusUrl(areaId, "60290", SUB_CODE_110);
        BaseJSONObject params = new BaseJSONObject();
        // setId and pushSet are put as given, null included.
        params.put("setId", setId);
        params.put("pushSet", pushSet);
        CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), mContext, new CommonCallBack(successListener), null, getBaseSecurityConfig());
    }
    
    /**
     * DESC:  查询用户关闭推送消息设置接口
     */
    public static void getYunUserSettingRes(Context mContext, boolean isInterceptMsg, final IHttpRequestListener<UserPushSetRes> successListener) {
        // Same default as the other short overload, but for service code 80290.
        getYunUserSettingRes(mContext, isInterceptMsg, false, successListener);
    }

    /**
     * DESC:  查询用户消息推送设置接口
     */
    public static void getYunUserSettingRes(Context mContext, boolean isInterceptMsg, boolean isAppNativeBegin, final IHttpRequestListener<UserPushSetRes> successListener) {
        String areaId = WellebexServerManager.getWellebexHosId();
        // Same body and response type as the 60290 query; only the service code differs.
        String url = WellebexUrlManager.getRestBusUrl(areaId, "80290", SUB_CODE_100);
        //body
        BaseJSONObject params = new BaseJSONObject();
        params.put("isInterceptMsg", isInterceptMsg);
        params.put("isAppNativeBegin", isAppNativeBegin);
        CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), mContext, new CommonCallBack(successListener), UserPushSetRes.class, getBaseSecurityConfig());
    }

    /**
     * DESC:  用户修改消息推送设置
     */
    public static void saveYunUserSettingRes(Context mContext, Long setId, Integer pushSet, final IHttpRequestListener<Boolean> successListener) {
        String areaId = WellebexServerManager.getWellebexHosId();
        // Save under service code 80290 with the same body shape as the 60290 save.
        String url = WellebexUrlManager.getRestBusUrl(areaId, "80290", SUB_CODE_110);
        BaseJSONObject params = new BaseJSONObject();
        params.put("setId", setId);
        params.put("pushSet", pushSet);
        CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), mContext, new CommonCallBack(successListener), null, getBaseSecurityConfig());
    }
}
