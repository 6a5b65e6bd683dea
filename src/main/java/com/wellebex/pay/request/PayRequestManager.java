/*
 * Sends the payment HTTP requests. Each method builds a URL from a bus code and a sub code, puts
 * its arguments into a JSON body and posts it through CloudUtil.ajaxPost. The call uses the
 * request header and the base security configuration, and the response class named in the call is
 * the expected result type. The result reaches the caller's IHttpRequestListener through a
 * CommonCallBack wrapper. Order creation uses the REST bus URL; channel, signature, sync and
 * status queries use the pay bus URL.
 */
package com.wellebex.pay.request;

import android.content.Context;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.pay.response.PayChannelRes;
import com.wellebex.pay.response.PayCreateOrderRes;
import com.wellebex.pay.response.PayOrderStatusRes;
import com.wellebex.pay.response.PaySignatureRes;
import com.wellebex.pay.response.PaySyncRes;

import org.json.JSONArray;

/**
 * 支付模块 http 请求管理类
 *
 */
public class PayRequestManager extends BaseRequestManager {

    /**
     * Bus 60310 is used only for order creation, and bus 60082 serves the other four requests.
     * Within 60082 the sub code picks the request: 100 for the channel list, 101 for the
     * signature, 102 for sync and 003 for status. Sub code 100 also appears under 60310, where the
     * bus code keeps it distinct.
     */
    private static final String BUS_60310 = "60310";

    private static final String BUS_60082 = "60082";

    private static final String SUB_CODE_100 = "100";

    private static final String SUB_CODE_101 = "101";

    private static final String SUB_CODE_102 = "102";

    private static final String SUB_CODE_003 = "003";

    /**
     * 获取目前业务需要的订单
     *
     * @param hosId   医院号
     * @param bizType 业务类型
     * @param bizId   业务ID
     * @param costIds 费用ID
     * @param patId   就诊人
     * @param pcId    pcId
     * @param callBack 单个创建结果
     */
    public static void getSingleHosCreateOrderRes(Context context,
                                                  Long hosId,
                                                  Integer bizType,
                                                  Long bizId,
                                                  JSONArray costIds,
                                                  Long patId,
                                                  Long pcId,
                                                  Double tradeFee,
                                                  IHttpRequestListener<PayCreateOrderRes> callBack) {
        // The URL always carries the app-wide hospital id; the hosId argument travels only in the
        // body.
        String url = WellebexUrlManager.getRestBusUrl(
                WellebexServerManager.getWellebexHosId(),
                BUS_60310,
                SUB_CODE_100);

        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("hosId", hosId);
        jsonObject.put("bizType", bizType);
        jsonObject.put("bizId", bizId);
        jsonObject.put("costIds", costIds);
        jsonObject.put("patId", patId);
        jsonObject.put("pcId", pcId);
        // tradeFee is the amount sent with the order, next to the business and fee identifiers.
        jsonObject.put("tradeFee", tradeFee);

        CloudUtil.ajaxPost(url, jsonObject, getRestRequestHeader(true),
                context,
                new CommonCallBack(callBack),
                PayCreateOrderRes.class,
                getBaseSecurityConfig());

    }

    /**
     * 获取支付渠道
     */
    public static void getPayChannelRes(Context context,
                                        Long hosId,
                                        Integer resourceType,
                                        Integer bizType,
                                        IHttpRequestListener<PayChannelRes> callBack) {
        // PayFragment calls this and filters the returned rows; resourceType and bizType in the
        // body select which channels come back.
        String url = WellebexUrlManager.getPayBusUrl(
                WellebexServerManager.getWellebexHosId(),
                BUS_60082,
                SUB_CODE_100);

        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("hosId", hosId);
        jsonObject.put("resourceType", resourceType);
        jsonObject.put("bizType", bizType);

        CloudUtil.ajaxPost(url, jsonObject, getRestRequestHeader(true),
                context,
                new CommonCallBack(callBack),
                PayChannelRes.class,
                getBaseSecurityConfig());
    }

    /**
     * 获取支付签名
     */
    public static void getSignatureRes(Context context,
                                       Long hosId,
                                       Integer bizType,
                                       Integer channel,
                                       Long orderId,
                                       String cpUseId,
                                       String openId,
                                       Integer resourceType,
                                       String returnUrl,
                                       IHttpRequestListener<PaySignatureRes> callBack) {
        // The body combines the order id with the chosen channel code and the user-related ids;
        // returnUrl is sent along with them, and the reply is read as a PaySignatureRes.
        String url = WellebexUrlManager.getPayBusUrl(
                WellebexServerManager.getWellebexHosId(),
                BUS_60082,
                SUB_CODE_101);

        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("hosId", hosId);
        jsonObject.put("bizType", bizType);
        jsonObject.put("channel", channel);
        jsonObject.put("orderId", orderId);
        jsonObject.put("cpUseId", cpUseId);
        jsonObject.put("openId", openId);
        jsonObject.put("resourceType", resourceType);
        jsonObject.put("returnUrl", returnUrl);

        CloudUtil.ajaxPost(url, jsonObject, getRestRequestHeader(true),
                context,
                new CommonCallBack(callBack),
                PaySignatureRes.class,
                getBaseSecurityConfig());
    }

    /**
     * 获取支付tradeTime
     */
    public static void getPaySyncRes(Context context,
                                     Long hosId,
                                     Long orderId,
                                     Integer channel,
                                     Integer resourceType,
                                     IHttpRequestListener<PaySyncRes> callBack) {
        // Returns a PaySyncRes carrying the trade time for the order and channel.
        String url = WellebexUrlManager.getPayBusUrl(
                WellebexServerManager.getWellebexHosId(),
                BUS_60082,
                SUB_CODE_102);

        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("resourceType", resourceType);
        jsonObject.put("hosId", hosId);
        jsonObject.put("orderId", orderId);
        jsonObject.put("channel", channel);
        // This request always sends isInterceptMsg as true, and no caller argument changes it.
        jsonObject.put("isInterceptMsg", true);

        CloudUtil.ajaxPost(url, jsonObject, getRestRequestHeader(true),
                context,
                new CommonCallBack(callBack),
                PaySyncRes.class,
                getBaseSecurityConfig());
    }

    /**
     * 获取订单支付结果
     */
    public static void getOrderPayStatusRes(Context context,
                                            Long hosId,
                                            Long orderId,
                                            IHttpRequestListener<PayOrderStatusRes> callBack) {
        // Only the hospital and the order id are sent; the reply's tradeStatus is an Integer that
        // may be null.
        String url = WellebexUrlManager.getPayBusUrl(
                WellebexServerManager.getWellebexHosId(),
                BUS_60082,
                SUB_CODE_003);

        BaseJSONObject param = new BaseJSONObject();
        param.put("hosId", hosId);
        param.put("orderId", orderId);

        CloudUtil.ajaxPost(url, param, getRestRequestHeader(true),
                context,
                new CommonCallBack(callBack),
                PayOrderStatusRes.class,
                getBaseSecurityConfig());
    }

}
