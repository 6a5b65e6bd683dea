/*
 * Builds the pregnancy-related server requests and sends them. Each static method resolves a REST
 * URL from the current hospital id, the fixed service code "60350" and one sub-code constant. It
 * then optionally fills a BaseJSONObject body and hands everything to CloudUtil.ajaxPost, together
 * with the shared header and security config from BaseRequestManager. Reads pass the response
 * class the reply is parsed into. Writes pass null and use a Boolean-typed listener. No method
 * returns a value or keeps state, so results reach the caller only through the
 * IHttpRequestListener wrapped in a CommonCallBack.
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
import com.wellebex.netbus.v1.response.gravida.GravidaHomeRes;
import com.wellebex.netbus.v1.response.gravida.GravidaInfoRes;
import com.wellebex.netbus.v1.response.gravida.GravidaSetRes;
import com.wellebex.netbus.v1.response.gravida.GravidaWeekRes;

@SuppressWarnings("all")
public class GravidaRequestManager extends BaseRequestManager{
    /**
     * Each sub-code is the last segment given to getRestBusUrl after the shared service code, so
     * changing a value here redirects that one call.
     */
    private  static final String SUB_CODE_100="100";
    private  static final String SUB_CODE_201="201";// 设置预产期信息
    private  static final String SUB_CODE_202="202";// 获取孕期信息
    private  static final String SUB_CODE_203="203";// 设置产检提醒时间
    private  static final String SUB_CODE_204="204";// 获取孕期检查详情列表
    private  static final String SUB_CODE_205="205";// 是否设置预产期
    private  static final String SUB_CODE_206="206";//是否开启体检提醒


    /**
     * 获取默认孕期信息(孕期首页信息)
     */
    public static void  getGravidaHomeListRes(Context context,
                                              IHttpRequestListener<GravidaHomeRes> callback){

        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60350", SUB_CODE_100);
        // This ajaxPost overload takes no body argument, so only the header goes out and the reply
        // is parsed as GravidaHomeRes.
        CloudUtil.ajaxPost(serverUrl, getRestRequestHeader(true), context, new CommonCallBack(callback), GravidaHomeRes.class
                ,getBaseSecurityConfig());

    }
    /*
       设置预产期
       按dateType传入预产期或末次月经日期
     */
    public static void setGravidaEDD(Context context,String dateStr,GravidaDateTypeEnums dateType,
                                              IHttpRequestListener<Boolean> callback){
        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60350", SUB_CODE_201);
        BaseJSONObject param = new BaseJSONObject();
        // Exactly one date key is written, chosen by dateType. For example, DATE_TYPE_LAST_MENSES
        // puts dateStr under lastMensesDate and leaves out expectDate. A null dateType matches
        // neither branch, so the body is sent empty.
        if(dateType==GravidaDateTypeEnums.DATE_TYPE_EXPECT){
            param.put("expectDate",dateStr);
        }else if(dateType==GravidaDateTypeEnums.DATE_TYPE_LAST_MENSES){
            param.put("lastMensesDate",dateStr);
        }
        // The response class is null, matching the Boolean-typed listener that the other setters
        // in this class also use.
        CloudUtil.ajaxPost(serverUrl,param, getRestRequestHeader(true), context, new CommonCallBack(callback),null
                ,getBaseSecurityConfig());
    }
    /*
        获取孕期信息
     */
    public static void  getGravidaInfo(Context context,
                                 IHttpRequestListener<GravidaInfoRes> callback){

        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60350", SUB_CODE_202);
        CloudUtil.ajaxPost(serverUrl, getRestRequestHeader(true), context,  new CommonCallBack(callback), GravidaInfoRes.class, getBaseSecurityConfig());

    }
    /*
        设置产检提醒时间
     */
    public static void  setGravidaExamAlertDate(Context context,String remindDateStr,
                                                  IHttpRequestListener<Boolean> callback){
        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60350", SUB_CODE_203);
        BaseJSONObject param = new BaseJSONObject();
        // remindDateStr is forwarded as given, with no format check on the client side.
        param.put("remindDate",remindDateStr);
        CloudUtil.ajaxPost(serverUrl,param, getRestRequestHeader(true), context, new CommonCallBack(callback),null
                ,getBaseSecurityConfig());
    }

    /**
             获取孕期详情信息(孕期检查信息，孕期开始日期明细(周次))
     */
    public static void  getGravidaExamDetail(Context context,Long eventId,
                                                 IHttpRequestListener<GravidaWeekRes> callback){
        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60350", SUB_CODE_204);
        BaseJSONObject param = new BaseJSONObject();
        // The caller's eventId is sent under the server key peId, and the reply is parsed as
        // GravidaWeekRes.
        param.put("peId",eventId);//孕期事件明细标识
        CloudUtil.ajaxPost(serverUrl,param, getRestRequestHeader(true), context, new CommonCallBack(callback), GravidaWeekRes.class
                ,getBaseSecurityConfig());
    }
    /*
        是否设置孕期信息
     */
    public static void  getGravidaIsSetEDD(Context context,
                                           IHttpRequestListener<GravidaSetRes> callback){
        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60350", SUB_CODE_205);

        // Like the home query, this posts with the header only; the caller learns from
        // GravidaSetRes whether a due date was stored.
        CloudUtil.ajaxPost(serverUrl, getRestRequestHeader(true), context, new CommonCallBack(callback), GravidaSetRes.class, getBaseSecurityConfig());
    }
    /*
       设置是否开启体检提醒
     */
    public static void  setGravidaAlertOnOff(Context context,Integer isRemind,
                                             IHttpRequestListener<Boolean> callback){
        String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60350", SUB_CODE_206);
        BaseJSONObject param = new BaseJSONObject();
        // The boxed Integer is forwarded without a range or null check, so the allowed values are
        // decided by the server.
        param.put("isRemind",isRemind);//是否开启体检提醒
        CloudUtil.ajaxPost(serverUrl,param, getRestRequestHeader(true), context, new CommonCallBack(callback),null
                ,getBaseSecurityConfig());
    }


    /**
     * Selects which key setGravidaEDD writes the date under. A new constant needs a matching
     * branch there, or requests of that type go out with an empty body.
     */
    public enum GravidaDateTypeEnums {
        DATE_TYPE_EXPECT,// 预产期
        DATE_TYPE_LAST_MENSES;//末次月经时期
    }

}
