/*
 * Sends the registration-order calls of module 60040 through one post helper that builds the URL
 * from the current hospital id and the sub code. Booking returns the new order; detail, cancel and
 * delete address an order by regId.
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
import com.wellebex.netbus.v1.response.register.RegisterDetailRes;

/**
 * 挂号订单：预约下单、详情、取消、删除
 */
public class RegisterRequestManager extends BaseRequestManager {

    private static final String BUS_60040 = "60040";
    private static final String SUB_CODE_100 = "100";
    private static final String SUB_CODE_101 = "101";
    private static final String SUB_CODE_102 = "102";
    private static final String SUB_CODE_103 = "103";

    /**
     * The response class is chosen per call: RegisterDetailRes for booking and detail,
     * Boolean.class for cancel and delete.
     */
    private static void post(Context context, String subCode, BaseJSONObject param, IHttpRequestListener callback, Class<?> type) {
        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), BUS_60040, subCode);
        CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true), context, new CommonCallBack(callback), type,
                getBaseSecurityConfig());
    }

    /**
     * 预约排班的号源（就诊人为 0 时由服务器取默认就诊人），返回待支付的挂号订单
     */
    public static void getAddRegisterRes(Context context, long schId, String signalId, long patId, IHttpRequestListener<RegisterDetailRes> callback) {
        BaseJSONObject param = new BaseJSONObject();
        param.put("schId", schId);
        // signalId is a string, unlike the numeric schedule and patient ids.
        param.put("signalId", signalId);
        // Example: patId 0 is sent as 0, leaving the choice of patient to the server.
        param.put("patId", patId);
        post(context, SUB_CODE_100, param, callback, RegisterDetailRes.class);
    }

    /**
     * 挂号订单详情（含支付状态与支付倒计时）
     */
    public static void getRegisterDetailRes(Context context, long regId, IHttpRequestListener<RegisterDetailRes> callback) {
        BaseJSONObject param = new BaseJSONObject();
        param.put("regId", regId);
        post(context, SUB_CODE_101, param, callback, RegisterDetailRes.class);
    }

    /**
     * 取消挂号（已支付的退款）
     */
    public static void getCancelRegisterRes(Context context, long regId, long patId, IHttpRequestListener<Boolean> callback) {
        BaseJSONObject param = new BaseJSONObject();
        param.put("regId", regId);
        // Cancel sends patId alongside regId; delete sends regId alone.
        param.put("patId", patId);
        post(context, SUB_CODE_102, param, callback, Boolean.class);
    }

    /**
     * 删除挂号订单
     */
    public static void getDeleteRegisterRes(Context context, long regId, IHttpRequestListener<Boolean> callback) {
        BaseJSONObject param = new BaseJSONObject();
        param.put("regId", regId);
        post(context, SUB_CODE_103, param, callback, Boolean.class);
    }
}
