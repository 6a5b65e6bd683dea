/*
 * Sends the patient and patient-card calls of module 60031, with sub codes 1xx for patients and
 * 2xx for cards. Bodies are built by chaining put on BaseJSONObject: patient starts one with
 * patId, card adds pcId, and patientInfo adds the name, ID number, phone and card type used by the
 * card lookup, bind and apply calls. The URL is resolved from the current hospital id when each
 * call runs.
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
import com.wellebex.netbus.v1.response.patient.PatientCardAddHelpRes;
import com.wellebex.netbus.v1.response.patient.PatientCardAddRes;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;
import com.wellebex.netbus.v1.response.patient.PatientCardTypeListRes;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;
import com.wellebex.netbus.v1.response.patient.PatientListRes;
import com.wellebex.netbus.v1.response.patient.PatientMedCardRes;

/**
 * 就诊人与就诊卡（模块 60031）：登录用户的就诊人、详情、默认就诊人、删除、证件号；
 * 就诊卡列表、详情、默认卡、解绑、加入医保、卡类型、医院已有卡号、绑定、申领新卡
 */
public class PatientRequestManager extends BaseRequestManager {
    private static final String MODULE = "60031";

    /**
     * The hospital id is read per call, so a hospital switch affects the next request.
     */
    private static String url(String subCode) {
        return WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), MODULE, subCode);
    }

    private static BaseJSONObject patient(long patId) {
        return new BaseJSONObject().put("patId", patId);
    }

    private static BaseJSONObject card(long patId, long pcId) {
        return patient(patId).put("pcId", pcId);
    }

    /**
     * Used by every method except the timed getPatientCardDetail overload, which calls ajaxPost
     * itself.
     */
    private static void post(String subCode, BaseJSONObject param, Context context, IHttpRequestListener<?> callback, Class<?> resClass) {
        CloudUtil.ajaxPost(url(subCode), param, getRestRequestHeader(true), context, new CommonCallBack(callback), resClass, getBaseSecurityConfig());
    }

    /** 登录用户的就诊人（含默认就诊卡） */
    public static void getPatientList(Context context, IHttpRequestListener<PatientListRes> callback) {
        post("101", new BaseJSONObject(), context, callback, PatientListRes.class);
    }

    public static void getPatientDetail(Context context, long patId, IHttpRequestListener<PatientDetailRes> callback) {
        post("102", patient(patId), context, callback, PatientDetailRes.class);
    }

    /** 设为（defaultFlag true）或取消默认就诊人 */
    public static void setDefaultPatient(Context context, long patId, boolean defaultFlag, IHttpRequestListener<Boolean> callback) {
        // The flag goes out as the string "1" or "0", not a JSON boolean, and no response class is
        // passed.
        post("103", patient(patId).put("defaultFlag", defaultFlag ? "1" : "0"), context, callback, null);
    }

    public static void deletePatient(Context context, long patId, IHttpRequestListener<Boolean> callback) {
        post("104", patient(patId), context, callback, null);
    }

    public static void modifyIdCardNo(Context context, long patId, String idCardNo, IHttpRequestListener<PatientDetailRes> callback) {
        // The new ID number is sent under idCardNo, the same key patientInfo uses.
        post("105", patient(patId).put("idCardNo", idCardNo), context, callback, PatientDetailRes.class);
    }

    /** 就诊人的新手机号及发到它的验证码（UserRequestManager.getSmsForChangePhoneRes） */
    public static void modifyPhone(Context context, long patId, String phoneNo, String verifyCode, IHttpRequestListener<PatientDetailRes> callback) {
        // Phone and code are added on top of the patient body.
        post("106", patient(patId).put("phoneNo", phoneNo).put("verifyCode", verifyCode), context, callback, PatientDetailRes.class);
    }

    public static void getPatientCardList(Context context, long patId, IHttpRequestListener<PatientCardListRes> callback) {
        post("201", patient(patId), context, callback, PatientCardListRes.class);
    }

    public static void getPatientCardDetail(Context context, long patId, long pcId, IHttpRequestListener<PatientCardListRes> callback) {
        // The detail call reuses the list response type PatientCardListRes.
        post("202", card(patId, pcId), context, callback, PatientCardListRes.class);
    }

    public static void getPatientCardDetail(Context context, long patId, long pcId, IHttpRequestTimeListener<PatientCardListRes> callback) {
        // Same sub code 202 and the same body as the overload above, but the CommonCallBack wraps
        // a timed listener.
        CloudUtil.ajaxPost(url("202"), card(patId, pcId), getRestRequestHeader(true), context, new CommonCallBack(callback),
                PatientCardListRes.class, getBaseSecurityConfig());
    }

    /** 设为（defaultFlag true）或取消就诊人的默认卡 */
    public static void setDefaultCard(Context context, long patId, long pcId, boolean defaultFlag, IHttpRequestListener<Boolean> callback) {
        // patId and pcId together name the card; the flag is sent as "1" or "0" as in
        // setDefaultPatient.
        post("203", card(patId, pcId).put("defaultFlag", defaultFlag ? "1" : "0"), context, callback, null);
    }

    public static void unbindCard(Context context, long patId, long pcId, IHttpRequestListener<Boolean> callback) {
        // Body is only patId and pcId; no response class is passed.
        post("204", card(patId, pcId), context, callback, null);
    }

    /** 就诊卡加入医保 */
    public static void joinInsurance(Context context, long patId, long pcId, IHttpRequestListener<Boolean> callback) {
        // Same body as unbindCard, only the sub code differs.
        post("205", card(patId, pcId), context, callback, null);
    }

    /** 医院的就诊卡类型 */
    public static void getCardTypeList(Context context, IHttpRequestListener<PatientCardTypeListRes> callback) {
        post("206", new BaseJSONObject(), context, callback, PatientCardTypeListRes.class);
    }

    public static void getCardAddHelp(Context context, IHttpRequestListener<PatientCardAddHelpRes> callback) {
        post("207", new BaseJSONObject(), context, callback, PatientCardAddHelpRes.class);
    }

    /**
     * Card type is an Integer, so a null type passes into the body unchanged; the ID number is
     * keyed idCardNo and the type patCardType.
     */
    private static BaseJSONObject patientInfo(long patId, String patName, String patIdCard, String patPhone, Integer cardType) {
        return patient(patId).put("patName", patName).put("idCardNo", patIdCard).put("phoneNo", patPhone).put("patCardType", cardType);
    }

    /** 医院登记在这个就诊人名下的这类卡号 */
    public static void getHospitalCardList(Context context, long patId, String patName, String patIdCard, String patPhone,
                                           Integer cardType, IHttpRequestListener<PatientCardAddRes> callback) {
        // Sends the patient's identity and card type, with no card number.
        post("208", patientInfo(patId, patName, patIdCard, patPhone, cardType), context, callback, PatientCardAddRes.class);
    }

    /** 绑定就诊卡 */
    public static void addPatientCard(Context context, long patId, String patName, String patIdCard, String patPhone,
                                      Integer cardType, String cardNo, IHttpRequestListener<PatientCardAddRes> callback) {
        // Same body as getHospitalCardList plus the chosen number as patCardNo.
        post("209", patientInfo(patId, patName, patIdCard, patPhone, cardType).put("patCardNo", cardNo), context, callback,
                PatientCardAddRes.class);
    }

    /** 申领新卡：卡类型与住址（省、市、区） */
    public static void applyMedCard(Context context, long patId, String patName, String patIdCard, String patPhone,
                                    Integer cardType, String province, String city, String region,
                                    IHttpRequestListener<PatientMedCardRes> callback) {
        // Address fields are added on top of patientInfo; no card number is sent.
        post("210", patientInfo(patId, patName, patIdCard, patPhone, cardType).put("province", province).put("city", city)
                .put("region", region), context, callback, PatientMedCardRes.class);
    }
}
