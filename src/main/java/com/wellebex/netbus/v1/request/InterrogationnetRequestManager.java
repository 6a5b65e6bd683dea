/*
 * Builds the online-consultation requests: listing doctors and their fee items, creating a
 * consultation, listing and reading consultations, liking one, and marking a visit finished. Every
 * method targets service code "60370" with its own sub-code. Each copies its arguments one-to-one
 * into a BaseJSONObject and posts it with the shared header and security config, and the reply is
 * delivered through a CommonCallBack around the caller's listener. The order of calls is up to the
 * caller, but the ids that the later calls take must come from somewhere outside these methods.
 */
package com.wellebex.netbus.v1.request;

import android.content.Context;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.listener.IHttpRequestTimeListener;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.interrogationnet.DocConsBizRes;
import com.wellebex.netbus.v1.response.interrogationnet.InterrogationnetClickLikeRes;
import com.wellebex.netbus.v1.response.interrogationnet.InterrogationnetConsRes;
import com.wellebex.netbus.v1.response.interrogationnet.InterrogationnetDocPageListRes;
import com.wellebex.netbus.v1.response.interrogationnet.InterrogationnetRegListRes;
import com.wellebex.netbus.v1.response.interrogationnet.InterrogationnetRegRes;

/**
 * 互联网问诊
 */
@SuppressWarnings("all")
public class InterrogationnetRequestManager extends BaseRequestManager {
    /**
     * All sub-codes below share service code "60370"; only this last segment tells the endpoints
     * apart.
     */
    private final static String SUB_CODE_100 = "100";// 医生信息列表
    private final static String SUB_CODE_110 = "110";// 获取医生收费分类列表
    private final static String SUB_CODE_120 = "120";// 创建问诊申请单
    private final static String SUB_CODE_130 = "130";// 获取问诊列表
    private final static String SUB_CODE_140 = "140";// 获取问诊详情
    private final static String SUB_CODE_150 = "150";// 支持和取消支持 点赞状态
    private final static String SUB_CODE_160 = "160";// 设置就诊人的就诊流程是否完成

    /* ******************** 互联网问诊 ********************** */
    /**
     * 获取医生信息列表（按科室查询列表）
     * 可通过级别、问诊类型、科室查询医生
     */
    public static void getInterrogationnetDoclistRes(Context context, Long mediLevel, String consType,
                                                     Long sectId, Integer pageNum, Integer pageSize,
                                                     IHttpRequestListener<InterrogationnetDocPageListRes> callback) {
        // The filter values mediLevel, consType and sectId are put in the body as passed, together
        // with the paging pair pageNum and pageSize.
        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60370", SUB_CODE_100);
        BaseJSONObject param = new BaseJSONObject();
        param.put("mediLevel", mediLevel);// 医生级别
        param.put("consType", consType);// 问诊类型
        param.put("sectId", sectId);// 科室ID
        param.put("pageNum", pageNum);// 页码
        param.put("pageSize", pageSize);// 每页条数
        // The reply is parsed as InterrogationnetDocPageListRes, the paged doctor list.
        CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true),context, new CommonCallBack(callback),
                InterrogationnetDocPageListRes.class, getBaseSecurityConfig());
    }

    /**
     * 获取医生收费分类列表（获取医生开设的问诊服务）
     */
    public static void getConsBizTypeListRes(Context context, Long docId,
                                             IHttpRequestListener<DocConsBizRes> callback) {
        // docId is the only filter sent; the reply lists that doctor's fee items as DocConsBizRes.
        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60370", SUB_CODE_110);
        BaseJSONObject param = new BaseJSONObject();
        param.put("docId", docId);// 医生标识
        CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true), context,new CommonCallBack(callback),
                DocConsBizRes.class, getBaseSecurityConfig());
    }

    /**
     * 创建问诊申请单
     */
    public static void createConsBizTypeOrderRes(Context context, Long patId, String dcbId, Long docId, String patWords,
                                                 IHttpRequestListener<InterrogationnetConsRes> callback) {
        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60370", SUB_CODE_120);
        BaseJSONObject param = new BaseJSONObject();
        param.put("patId", patId);// 就诊人标识
        // dcbId is a String here while patId and docId are Long, so the caller must pass it in the
        // form the fee-item list supplied.
        param.put("dcbId", dcbId);// 医院问诊计费项目标识
        param.put("docId", docId);// 医生标识
        param.put("patWords", patWords);// 患者描述
        CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true), context,new CommonCallBack(callback),
                InterrogationnetConsRes.class, getBaseSecurityConfig());
    }

    /**
     * 获取问诊列表
     */
    public static void getConsultationListRes(Context context, Long patId, String docId, Long pageIndex,
                                              Long pageSize, IHttpRequestListener<InterrogationnetRegListRes> callback) {
        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60370", SUB_CODE_130);
        BaseJSONObject param = new BaseJSONObject();
        param.put("patId", patId);// 就诊人标识
        // In this query docId is typed String, unlike the Long docId used by the other methods in
        // this class.
        param.put("docId", docId);// 医生标识
        // The caller's pageIndex goes out under the key pageNum, the same key the doctor list uses
        // for its page number.
        param.put("pageNum", pageIndex);// 页码
        param.put("pageSize", pageSize);// 每页条数
        CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true), context,new CommonCallBack(callback),
                InterrogationnetRegListRes.class, getBaseSecurityConfig());
    }

    /**
     * 获取问诊详情
     */
    public static void getConsultationByIdRes(Context context, Long consId,
                                              IHttpRequestTimeListener<InterrogationnetRegRes> callback) {
        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60370", SUB_CODE_140);
        BaseJSONObject param = new BaseJSONObject();
        param.put("consId", consId);// 问诊ID
        // This is the only method here that takes an IHttpRequestTimeListener, and it is still
        // wrapped in the same CommonCallBack.
        CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true), context,new CommonCallBack(callback),
                InterrogationnetRegRes.class, getBaseSecurityConfig());
    }

    /**
     * 点赞支持和取消支持 点赞状态
     * likeType  点赞状态（取消点赞 :0,点赞：1）
     */
    public static void supportOrCancleConsultation(Context context,Long consId,int likesType,
                                                   IHttpRequestListener<InterrogationnetClickLikeRes> callback) {
        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60370", SUB_CODE_150);
        BaseJSONObject params = new BaseJSONObject();
        params.put("consId", consId);// 问诊标识
        // The int argument likesType is sent under the key likeType, and values other than 0 or 1
        // are not rejected on the client side.
        params.put("likeType", likesType);// 0-取消点赞，1-点赞
        CloudUtil.ajaxPost(serverUrl, params, getRestRequestHeader(true), context, 
        		new CommonCallBack(callback), InterrogationnetClickLikeRes.class, getBaseSecurityConfig());
    }
    
    /**
     * 设置就诊人就诊是否完成，consId不大于0时不传问诊标识
     */
    public static void setTreatmentFinishedRes(Context context,long consId,IHttpRequestListener<Boolean> callback){
    	String serverUrl=WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),"60370",SUB_CODE_160);
    	BaseJSONObject param = new BaseJSONObject();
    	// consId is a primitive long, so zero or a negative value is mapped to null. For example,
    	// 0 and -1 both put null, while 57 puts 57.
    	param.put("consId", consId<=0?null:consId);
    	// Unlike the other write calls, this one passes Boolean.class rather than null as the
    	// response class.
    	CloudUtil.ajaxPost(serverUrl, param, getRestRequestHeader(true), context, new CommonCallBack(callback), Boolean.class, getBaseSecurityConfig());
    }

}
