/*
 * Sends the self-pay calls of module 60050: a paged list of pending bills, and the pending items
 * of one visit. Both build the URL from the current hospital id and a sub code and post a
 * BaseJSONObject through CloudUtil.ajaxPost with a CommonCallBack around the caller's listener.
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
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingDetailRes;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingListRes;

/**
 * 自助缴费：待缴费列表与明细
 */
public class SelfpayRequestManager extends BaseRequestManager {

    private static final String BUS_60050 = "60050";
    private static final String SUB_CODE_100 = "100";
    private static final String SUB_CODE_101 = "101";

    /**
     * 待缴费列表（分页）
     *
     * @param patId 就诊人ID，0 为当前用户的全部就诊人
     * @param pcId  就诊卡ID，0 为全部
     */
    public static void getSelfpayPendingListRes(Context context, long patId, long pcId, int curPage, int pageSize,
                                                IHttpRequestListener<SelfpayPendingListRes> callback) {
        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), BUS_60050, SUB_CODE_100);
        BaseJSONObject param = new BaseJSONObject();
        // Example: patId 0 with pcId 0 asks for pending bills of every patient and every card of
        // the current user.
        param.put("patId", patId);
        param.put("pcId", pcId);
        // Paging keys are curPage and pageSize, as in module 60030.
        param.put("curPage", curPage);
        param.put("pageSize", pageSize);
        CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true), context, new CommonCallBack(callback),
                SelfpayPendingListRes.class, getBaseSecurityConfig());
    }

    /**
     * 一次就诊的待缴明细
     */
    public static void getSelfpayPendingDetailRes(Context context, long patId, long pcId, String accessVisitNo,
                                                  int patCardType, String patCardNo,
                                                  IHttpRequestListener<SelfpayPendingDetailRes> callback) {
        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), BUS_60050, SUB_CODE_101);
        BaseJSONObject param = new BaseJSONObject();
        // The visit is named by accessVisitNo, and the card's type and number are sent too, so the
        // caller must already hold all three.
        param.put("patId", patId);
        param.put("pcId", pcId);
        param.put("accessVisitNo", accessVisitNo);
        // patCardType is a primitive int here, while the card calls of module 60031 take an
        // Integer.
        param.put("patCardType", patCardType);
        param.put("patCardNo", patCardNo);
        CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true), context, new CommonCallBack(callback),
                SelfpayPendingDetailRes.class, getBaseSecurityConfig());
    }
}
