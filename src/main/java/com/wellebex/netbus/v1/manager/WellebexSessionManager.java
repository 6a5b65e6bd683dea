/*
 * Turns the result kind of a server response into one user-facing reaction. needOperation maps
 * kind "401", "402" and "3" to codes 1, 2 and 3, or to 0 for any other kind. operation takes such
 * a code as type and then opens the login page, opens it with the phone number and raw response,
 * or shows the response message as a short toast.
 */
package com.wellebex.netbus.v1.manager;

import android.content.Context;

import com.ali.fixHelper;
import com.wellebex.core.util.IntentUtils;
import com.wellebex.core.util.ToastUtils;
import com.wellebex.net.factory.base.DataSecurityFactory;
import com.wellebex.net.listener.IHttpResponseListener;
import com.wellebex.net.manager.SessionManager;
import com.wellebex.net.param.RequestEntity;
import com.wellebex.net.param.ResponseEntity;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * session 过期下
 * 用于统一业务处理异常
 */
public class WellebexSessionManager extends SessionManager {

    private static String TAG = WellebexSessionManager.class.getSimpleName();

    static {
        fixHelper.fixfunc(new int[]{7808, 7809, 7810, 7811, 7812});
    }

    /** 服务器的结果类型：登录已失效，重新登录 */
    public static final String KIND_LOGIN = "401";
    /** 服务器的结果类型：需要验证手机号 */
    public static final String KIND_VERIFY = "402";
    /** 服务器的结果类型：显示服务器的信息 */
    public static final String KIND_TOAST = "3";

    /**
     * These are the operation codes shared by needOperation and operation, with 0 meaning no
     * handling.
     */
    private static final int OPERATION_LOGIN = 1;
    private static final int OPERATION_VERIFY = 2;
    private static final int OPERATION_TOAST = 3;

    /** 登录页（路由即类名） */
    private static final String ROUTE_USER_LOGIN = "com.wellebex.user.v1.activity.UserLoginActivity";

    @Override
    public int needOperation(ResponseEntity responseEntity) {
        // Comparing constant-first lets a null kind fall through to 0 without throwing.
        String kind = responseEntity.getKind();
        if (KIND_LOGIN.equals(kind)) {
            return OPERATION_LOGIN;
        } else if (KIND_VERIFY.equals(kind)) {
            return OPERATION_VERIFY;
        } else if (KIND_TOAST.equals(kind)) {
            return OPERATION_TOAST;
        }
        return 0;
    }

    /**
     * 请求参数 isInterceptMsg 或 isAppNativeBegin 为 true 时不打扰用户；请求方仍收到 onFail
     */
    @Override
    public boolean operation(ResponseEntity responseEntity, IHttpResponseListener responseListener, RequestEntity requestEntity, DataSecurityFactory dataSecurityFactory, int type) {
        JSONObject param = responseEntity.getJsonData();
        Context context = responseEntity.getContext();
        // A null context skips all UI. optBoolean is false for a missing key, so only an explicit
        // true, or the string "true", silences the response.
        if (context == null || (param != null && (param.optBoolean("isInterceptMsg") || param.optBoolean("isAppNativeBegin")))) {
            return false;
        }
        // Any other type, including 0, does nothing, and false is returned on every path.
        if (type == OPERATION_LOGIN) {
            openLoginActivity(context);
        } else if (type == OPERATION_VERIFY) {
            // phoneNo is null when the JSON data is null or lacks that key; the raw response
            // string travels along as dbResult.
            openVerifyActivity(context, param == null ? null : param.optString("phoneNo", null), responseEntity.getResponseString());
        } else if (type == OPERATION_TOAST) {
            showCustomToast(responseEntity);
        }
        return false;
    }

    /**
     * 验证手机号：以短信验证码登录，登录页带上手机号与服务器的响应
     */
    private void openVerifyActivity(Context context, String failedPhoneNo, String dbResult) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("phoneNo", failedPhoneNo);
        params.put("dbResult", dbResult);
        IntentUtils.startActivity(context, ROUTE_USER_LOGIN, params);
    }

    private void openLoginActivity(Context context) {
        // Passes null instead of an extras map.
        IntentUtils.startActivity(context, ROUTE_USER_LOGIN, (HashMap<String, String>) null);
    }

    private void showCustomToast(ResponseEntity responseEntity) {
        ToastUtils.showShortToast(responseEntity.getContext(), responseEntity.getMessage());
    }

}
