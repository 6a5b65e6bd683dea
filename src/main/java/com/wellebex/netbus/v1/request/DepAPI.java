/*
 * Builds request bodies for the hospital-area, department, doctor, follow and schedule calls of
 * module 60030 and sends every one through the private post helper. post builds the endpoint URL
 * from the current hospital id, the module code and a per-call sub code, then hands the body,
 * headers, application context, a CommonCallBack around the listener and the response class to
 * CloudUtil.ajaxPost. hosOfficeQry and offList wrap the caller's listener so the returned
 * departments go to LoginCompat.putSections before the result is passed on unchanged. Callers
 * reach the shared object through getInstance.
 */
package com.wellebex.netbus.v1.request;

import com.wellebex.MyApp;
import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;
import com.wellebex.netbus.v1.response.hos.HosClinicDateRes;
import com.wellebex.netbus.v1.response.hos.HosClinicListRes;
import com.wellebex.netbus.v1.response.hos.HosDocDetailRes;
import com.wellebex.netbus.v1.response.hos.HosDocFollowRes;
import com.wellebex.netbus.v1.response.hos.HosDocIntroRes;
import com.wellebex.netbus.v1.response.hos.HosDocShareRes;
import com.wellebex.netbus.v1.response.hos.HosDoctorTitleRes;
import com.wellebex.netbus.v1.response.hos.HosExpertListPageRes;
import com.wellebex.netbus.v1.response.hos.HosMyDocListPageRes;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;
import com.wellebex.netbus.v1.response.hos.HosOffPagedRes;
import com.wellebex.netbus.v1.response.schedule.ScheduleListRes;
import com.wellebex.netbus.v1.response.schedule.SourceListRes;
import com.wellebex.netbus.v1.util.LoginCompat;

import java.util.List;

/**
 * 院区、科室、医生、排班与关注的请求（模块 60030），回调在主线程
 */
public class DepAPI extends BaseRequestManager {

    private static final String MODULE = "60030";
    /**
     * Created lazily on the first getInstance call.
     */
    private static DepAPI instance;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized DepAPI getInstance() {
        if (instance == null) {
            instance = new DepAPI();
        }
        return instance;
    }

    private void post(String subCode, BaseJSONObject param, Class<?> bean, IHttpRequestListener<?> listener) {
        // The hospital id is read on each request, so a change of hospital applies to the next
        // call without re-creating this object.
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), MODULE, subCode);
        // Every request uses the application context, so callers pass no Context.
        CloudUtil.ajaxPost(url, param, getRestRequestHeader(true), MyApp.getInstance(), new CommonCallBack(listener), bean,
                getBaseSecurityConfig());
    }

    /**
     * Shared starting body for the doctor calls; clinicDate, clinicList and scheduleList add more
     * keys to it.
     */
    private static BaseJSONObject docParam(long docId) {
        BaseJSONObject param = new BaseJSONObject();
        param.put("docId", docId);
        return param;
    }

    /** 院区列表 */
    public void hosAreaList(IHttpRequestListener<HosAreaListRes> listener) {
        post("100", new BaseJSONObject(), HosAreaListRes.class, listener);
    }

    /** 院区的科室，分页；记下科室名称供筛选框用 */
    public void hosOfficeQry(String hosAreaId, int curPage, int pageSize, final IHttpRequestListener<HosOffPagedRes> listener) {
        BaseJSONObject param = new BaseJSONObject();
        // The area id is sent under the key hosDistId, as in every method here that takes an area.
        param.put("hosDistId", hosAreaId);
        param.put("curPage", curPage);
        param.put("pageSize", pageSize);
        post("101", param, HosOffPagedRes.class, new IHttpRequestListener<HosOffPagedRes>() {
            @Override
            public void onSuccess(HosOffPagedRes res, List<HosOffPagedRes> list, String message) {
                // Departments are stored only when both the page and its list are non-null; the
                // caller's onSuccess runs either way, after the store.
                if (res != null && res.getList() != null) {
                    LoginCompat.putSections(res.getList());
                }
                listener.onSuccess(res, list, message);
            }

            @Override
            public void onFail(String code, String message) {
                // Failures pass straight through and nothing is stored.
                listener.onFail(code, message);
            }
        });
    }

    /** 全部科室；记下科室名称供筛选框用 */
    public void offList(final IHttpRequestListener<HosOffListRes> listener) {
        post("102", new BaseJSONObject(), HosOffListRes.class, new IHttpRequestListener<HosOffListRes>() {
            @Override
            public void onSuccess(HosOffListRes res, List<HosOffListRes> list, String message) {
                // Here the departments arrive in the list argument, not inside res as in
                // hosOfficeQry.
                if (list != null) {
                    LoginCompat.putSections(list);
                }
                listener.onSuccess(res, list, message);
            }

            @Override
            public void onFail(String code, String message) {
                listener.onFail(code, message);
            }
        });
    }

    /** 医生职称 */
    public void getDoctorTitle(IHttpRequestListener<HosDoctorTitleRes> listener) {
        post("103", new BaseJSONObject(), HosDoctorTitleRes.class, listener);
    }

    /**
     * 科室的医生，分页
     *
     * @param titleKey 职称，null 为全部
     * @param deptKey  筛选框选的科室，null 或 0 时按 sectionId
     * @param deptId   导诊来的学科，0 为不限
     */
    public void getDoctortList(String sectionId, String titleKey, String hosAreaId, int curPage, int pageSize, String deptKey,
                               long deptId, IHttpRequestListener<HosExpertListPageRes> listener) {
        BaseJSONObject param = new BaseJSONObject();
        // Example: deptKey "12" sends sectId "12"; deptKey null or "0" sends sectionId instead.
        param.put("sectId", deptKey == null || "0".equals(deptKey) ? sectionId : deptKey);
        // deptId is put as given, including 0.
        param.put("deptId", deptId);
        param.put("title", titleKey);
        param.put("hosDistId", hosAreaId);
        param.put("curPage", curPage);
        param.put("pageSize", pageSize);
        post("104", param, HosExpertListPageRes.class, listener);
    }

    public void getDocDetail(long docId, IHttpRequestListener<HosDocDetailRes> listener) {
        post("105", docParam(docId), HosDocDetailRes.class, listener);
    }

    public void getDocIntro(long docId, IHttpRequestListener<HosDocIntroRes> listener) {
        post("106", docParam(docId), HosDocIntroRes.class, listener);
    }

    public void getDocShare(long docId, IHttpRequestListener<HosDocShareRes> listener) {
        post("107", docParam(docId), HosDocShareRes.class, listener);
    }

    /** 关注状态（未登录时为未关注）与关注数 */
    public void getDocFollow(long docId, IHttpRequestListener<HosDocFollowRes> listener) {
        post("108", docParam(docId), HosDocFollowRes.class, listener);
    }

    /** 关注（需登录） */
    public void followDoc(long docId, IHttpRequestListener<HosDocFollowRes> listener) {
        post("109", docParam(docId), HosDocFollowRes.class, listener);
    }

    /** 取消关注（需登录） */
    public void unFollowDoc(long docId, IHttpRequestListener<HosDocFollowRes> listener) {
        post("110", docParam(docId), HosDocFollowRes.class, listener);
    }

    /** 我关注的医生，分页（需登录） */
    public void myDocList(int curPage, int pageSize, IHttpRequestListener<HosMyDocListPageRes> listener) {
        BaseJSONObject param = new BaseJSONObject();
        param.put("curPage", curPage);
        param.put("pageSize", pageSize);
        post("111", param, HosMyDocListPageRes.class, listener);
    }

    /** 可预约的日期：服务器的今天与天数 */
    public void clinicDate(long hosAreaId, long docId, IHttpRequestListener<HosClinicDateRes> listener) {
        // Body holds docId from docParam plus hosDistId.
        BaseJSONObject param = docParam(docId);
        param.put("hosDistId", hosAreaId);
        post("112", param, HosClinicDateRes.class, listener);
    }

    /** 医生在院区出诊的科室 */
    public void clinicList(long hosAreaId, long docId, IHttpRequestListener<HosClinicListRes> listener) {
        BaseJSONObject param = docParam(docId);
        param.put("hosDistId", hosAreaId);
        post("113", param, HosClinicListRes.class, listener);
    }

    /** 医生的排班：院区、科室、日期为 0 或 null 时不限 */
    public void scheduleList(long docId, long hosAreaId, long clinicId, String clinicDate, IHttpRequestListener<ScheduleListRes> listener) {
        // All four filters are put without checks, so 0 and null values reach the body as given.
        BaseJSONObject param = docParam(docId);
        param.put("hosDistId", hosAreaId);
        param.put("sectId", clinicId);
        param.put("schDate", clinicDate);
        post("114", param, ScheduleListRes.class, listener);
    }

    /** 排班的号源 */
    public void sourceList(long schId, IHttpRequestListener<SourceListRes> listener) {
        BaseJSONObject param = new BaseJSONObject();
        // Only the schedule id is sent; this call does not start from docParam.
        param.put("schId", schId);
        post("115", param, SourceListRes.class, listener);
    }
}
