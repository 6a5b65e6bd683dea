/*
 * Sends the waiting-queue calls of module 60390: fetch a patient's queue, then set or cancel a
 * call-number reminder on one queue entry. Each method builds its URL from the current hospital id
 * and a sub code, fills a BaseJSONObject and posts it through CloudUtil.ajaxPost with a
 * CommonCallBack around the caller's listener.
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
import com.wellebex.netbus.v1.response.queue.QueueListRes;

/**
 * 候诊队列--请求管理类
 */
public class QueueRequestManager extends BaseRequestManager {

    private static final String SUB_CODE_100 = "100";// 就诊人的候诊队列
    private static final String SUB_CODE_101 = "101";// 设置叫号提醒
    private static final String SUB_CODE_102 = "102";// 取消叫号提醒

    /**
     * 获取就诊人的候诊队列
     */
    public static void getQueueListRes(Context context, Long patId, String patName, String patIdCard,
                                       IHttpRequestListener<QueueListRes> callback) {
        // The module code is written inline here and in both reminder methods.
        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60390", SUB_CODE_100);
        BaseJSONObject param = new BaseJSONObject();
        // patId is a boxed Long, so a null value goes into the body unchanged.
        param.put("patId", patId);// 就诊人标识
        param.put("patName", patName);// 就诊人姓名
        param.put("patIdCard", patIdCard);// 就诊人身份证件号
        CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true), context, new CommonCallBack(callback),
                QueueListRes.class, getBaseSecurityConfig());
    }

    /**
     * 设置叫号提醒：前面还有 notify 位时提醒，提醒时是否响铃、震动
     */
    public static void addQueueSetting(Context context, String queId, Long patId, Integer notify, boolean isRing,
                                       boolean isVibrate, IHttpRequestListener<Boolean> callback) {
        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60390", SUB_CODE_101);
        BaseJSONObject param = new BaseJSONObject();
        param.put("queId", queId);// 队列标识
        param.put("patId", patId);
        // Example: notify 3 asks for the reminder when three people remain ahead.
        param.put("notify", notify);// 提前提醒的人数
        // Ring and vibrate are sent as JSON booleans, unlike the "1"/"0" strings of the patient
        // calls.
        param.put("isRing", isRing);
        param.put("isVibrate", isVibrate);
        // No response class is given; the listener is typed Boolean.
        CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true), context, new CommonCallBack(callback),
                null, getBaseSecurityConfig());
    }

    /**
     * 取消叫号提醒
     */
    public static void delQueueSetting(Context context, String queId, Long patId, IHttpRequestListener<Boolean> callback) {
        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60390", SUB_CODE_102);
        BaseJSONObject param = new BaseJSONObject();
        // Cancelling sends the same queId and patId pair used when the reminder was set.
        param.put("queId", queId);
        param.put("patId", patId);
        CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true), context, new CommonCallBack(callback),
                null, getBaseSecurityConfig());
    }
}
