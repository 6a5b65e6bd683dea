/*
 * Sends the user account requests: terminal registration, token grants, SMS and voice codes,
 * sign-up, logout, profile reads and edits, avatar upload and phone-number change. Each public
 * method picks an area id and a sub-code and builds the URL from them. It fills a BaseJSONObject
 * body and passes it, with headers from the base class, to CloudUtil.ajaxPost, which reports the
 * result to the listener through CommonCallBack. Token requests need a non-empty getUnicode();
 * when it is empty, getAccessToken first registers the terminal, stores the returned device number
 * and then calls itself again. Terminal registration builds its own headers and signs a hand-built
 * JSON string with the private key.
 */
package com.wellebex.netbus.v1.request;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Base64;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.core.util.Handler_SharedPreferences;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.signature.RSASignature;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.enums.UserInfoSexEnum;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.user.UserAccessTokenRes;
import com.wellebex.netbus.v1.response.user.UserEquipmentRes;
import com.wellebex.netbus.v1.response.user.UserInfoRes;
import com.wellebex.netbus.v1.response.user.UserLoginCountRes;
import com.wellebex.netbus.v1.response.user.UserPhotoRes;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.List;

/**
 用户--管理类
 */
public class UserRequestManager extends BaseRequestManager {

    /**
     * Sub-codes go to getUdbBusUrl together with an area id, so one code can name different
     * endpoints. For example, 100 is terminal registration under area 10001 and user detail under
     * area 10007, and 101 is sign-up under 10001 and profile edit under 10007.
     */
    private static final String SUB_CODE_103 = "103";
    private static final String SUB_CODE_104 = "104";
    private static final String SUB_CODE_105 = "105";
    private static final String SUB_CODE_106 = "106";
    private static final String SUB_CODE_108 = "108";
    private static final String SUB_CODE_109 = "109";
    private static final String SUB_CODE_100 = "100";
    private static final String SUB_CODE_101 = "101";

    /**
     * Values for the grant_type field. The password grant also carries verification-code and
     * auto-login logins, and login_type 7 or 8 tells those apart.
     */
    private static final String GRANT_TYPE_PSW="password";
    private static final String GRANT_TYPE_REFRESH="refresh_token";
    /**
     * Goes to getUdbAuthUrl instead of getUdbBusUrl, so token requests use a different URL builder
     * from the other calls.
     */
    private static final String SUB_CODE_AUTH ="token";

    /**
     * DESC:  终端注册信息
     */
    public static void getEquipmentInfoRes(Context mContext, String devModel, String imei, String mac, String ipAddress, final IHttpRequestListener<UserEquipmentRes> successListener) {
        String areaId = "10001";
        String url = WellebexUrlManager.getUdbBusUrl(areaId,SUB_CODE_100);
        // Read once, so the body and the signed string carry the same timestamp.
        long terminalTime= System.currentTimeMillis();
        //body
        BaseJSONObject params = new BaseJSONObject();
        params.put("terminalTime", terminalTime);
        params.put("devModel", devModel);
        params.put("imei", imei);
        params.put("terminalType", 1);
        params.put("mac", mac);
        params.put("ipAddress", ipAddress);
        //signature
        StringBuilder signData = new StringBuilder("{");
        signData.append("\"terminalTime\":").append(terminalTime);
        if (devModel != null) {
            signData.append(",\"devModel\":").append("\"").append(devModel).append("\"");
        }
        if (imei != null) {
            signData.append(",\"imei\":").append("\"").append(imei).append("\"");
        }
        // terminalType is unquoted here, an int 1 in the body and the string "1" in the header.
        signData.append(",\"terminalType\":").append("1");
        if (mac != null) {
            signData.append(",\"mac\":").append("\"").append(mac).append("\"");
        }
        if (ipAddress != null) {
            signData.append(",\"ipAddress\":").append("\"").append(ipAddress).append("\"");
        }
        signData.append("}");
        //heads
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Cache-Control", "no-cache");
        headers.put("Accept", "application/json");
        headers.put("terminalType", "1");
        headers.put("client_id", getClientId());
        // Base64.DEFAULT wraps output in lines and adds a trailing newline. The next line strips
        // those so the signature fits in one header value.
        String temSign = Base64.encodeToString(RSASignature.sign(signData.toString(), getPrivateKey()), Base64.DEFAULT);
        headers.put("signature", temSign.replaceAll("\\n", ""));
        CloudUtil.ajaxPost(url, params, headers, mContext, new CommonCallBack(successListener), UserEquipmentRes.class, getBaseSecurityConfig());
    }

    /**
     * DESC:  密码登录授权
     */
    public static void getPasswordAccessTokenRes(Context mContext, String userName, String password, final IHttpRequestListener<UserAccessTokenRes> successListener){
        // Password grant with no login_type; the refresh, verification and auto-login arguments go
        // as null.
        getAccessToken(mContext, userName ,password, null, null, null, GRANT_TYPE_PSW,null, successListener);
    }

    /**
     * DESC:  刷新token
     */
    public static void getRefreshAccessTokenRes(Context mContext,String refresh_token, final IHttpRequestListener<UserAccessTokenRes> successListener){
        // Refresh grant: only refresh_token is set, and username and password stay null.
        getAccessToken(mContext, null ,null,refresh_token, null, null,GRANT_TYPE_REFRESH,null, successListener);
    }

    /**
     * DESC:  验证码登录授权
     */
    public static void getVerificationAccessTokenRes(Context mContext, String userName, String verification, final IHttpRequestListener<UserAccessTokenRes> successListener){
        // Uses the password grant with a null password; the code goes in verifyCode and login_type
        // is 7.
        getAccessToken(mContext, userName ,null,null, verification, null,GRANT_TYPE_PSW,7, successListener);
    }

    /**
     * DESC:  自动登录获取新token
     */
    public static void getAutoLoginAccessTokenRes(Context mContext, String userName, String autoLogin_token, final IHttpRequestListener<UserAccessTokenRes> successListener){
        // Also the password grant; the auto-login token is sent and login_type is 8.
        getAccessToken(mContext, userName ,null, null, null, autoLogin_token, GRANT_TYPE_PSW,8, successListener);
    }

    private static void getAccessToken(final Context mContext, final String userName, final String password, final String refresh_token, final String verification, final String autoLogin_token, final String grant_type, final Integer login_type, final IHttpRequestListener<UserAccessTokenRes> successListener){
        // An empty or null device number means the terminal must register before any token request
        // is sent.
        if (TextUtils.isEmpty(getUnicode())) {
            // 终端还没注册：先注册，得到设备号后再授权
            registerEquipment(mContext, new Runnable() {
                @Override
                public void run() {
                    // The retry passes every original argument. The listener therefore sees either
                    // the token result or the registration failure, never both. If the stored
                    // number is still empty, registration runs again.
                    getAccessToken(mContext, userName, password, refresh_token, verification, autoLogin_token, grant_type, login_type, successListener);
                }
            }, successListener);
            // Stops here, so no token request ever leaves with an empty unicode.
            return;
        }
        //body
        //注意：password，refresh_token，autoLogin_token 为互斥条件，本次登录使用的方式上送非空数据，其他上送为空。
        BaseJSONObject params = new BaseJSONObject();
        params.put("client_id", getClientId());
        params.put("client_secret", getClientSecret());
        params.put("unicode", getUnicode());
        params.put("username", userName);
        // The password passes through getPublicKeySignature before sending, as in sign-up and
        // phone change.
        params.put("password", getPublicKeySignature(password));
        params.put("refresh_token", refresh_token);
        params.put("verifyCode", verification);
        params.put("autoLogin_token", autoLogin_token);
        params.put("grant_type", grant_type);
        params.put("login_type", login_type);
        //url
        // 口令与令牌只在 body 里上送，不放进 url
        String url = WellebexUrlManager.getUdbAuthUrl(SUB_CODE_AUTH);
        CloudUtil.ajaxPost(url, params, getUdbRequestHeader(true), mContext, new CommonCallBack(successListener), UserAccessTokenRes.class, getBaseSecurityConfig());
    }

    /**
     * 用系统给的型号、设备 id、MAC 与 IP 注册终端，记下设备号后执行 next；注册失败交给 listener
     */
    private static void registerEquipment(Context mContext, final Runnable next, final IHttpRequestListener<?> listener) {
        // Wi-Fi connection info supplies the MAC address and the IP address for the registration
        // body.
        WifiInfo wifi = ((WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        // The ANDROID_ID secure setting is sent in the imei field.
        String deviceId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        getEquipmentInfoRes(mContext, Build.MODEL, deviceId, wifi.getMacAddress(), Formatter.formatIpAddress(wifi.getIpAddress()), new IHttpRequestListener<UserEquipmentRes>() {
            @Override
            public void onSuccess(UserEquipmentRes res, List<UserEquipmentRes> list, String message) {
                // The device number is written before next runs, so whatever next reads from that
                // store entry already holds it.
                Handler_SharedPreferences.WriteSharedPreferences(USER_STORE, KEY_UNICODE, res.getUnicode());
                next.run();
            }

            @Override
            public void onFail(String code, String message) {
                // Registration failure goes to the token listener's onFail, and next is never run.
                listener.onFail(code, message);
            }
        });
    }

    /**
     * DESC:  发送验证码
     */
    public static void sendSmsCodeForLogin(Context mContext, String phoneNo, final IHttpRequestListener<Boolean> successListener) {
        String areaId = "10001";
        String url = WellebexUrlManager.getUdbBusUrl(areaId,SUB_CODE_103);
        //body
        BaseJSONObject params = new BaseJSONObject();
        params.put("phoneNo", phoneNo);
        // No response class is given, as in every call here whose listener takes Boolean.
        CloudUtil.ajaxPost(url, params, getUdbRequestHeader(true), mContext, new CommonCallBack(successListener), null, getBaseSecurityConfig());
    }

    /**
     * DESC:  注册：手机号、发到该手机的验证码与密码
     */
    public static void userRegisterRes(Context mContext, String phoneNo, String verifyCode, String password, final IHttpRequestListener<Boolean> successListener) {
        String areaId = "10001";
        // Sign-up posts the phone number, the code sent to it and the transformed password.
        String url = WellebexUrlManager.getUdbBusUrl(areaId,SUB_CODE_101);
        //body
        BaseJSONObject params = new BaseJSONObject();
        params.put("phoneNo", phoneNo);
        params.put("verifyCode", verifyCode);
        params.put("password", getPublicKeySignature(password));
        CloudUtil.ajaxPost(url, params, getUdbRequestHeader(true), mContext, new CommonCallBack(successListener), null, getBaseSecurityConfig());
    }

    /**
     * DESC:  发送语音验证码
     */
    public static void sendVoiceCodeForLogin(Context mContext, String phoneNo, final IHttpRequestListener<Boolean> successListener) {
        String areaId = "10001";
        String url = WellebexUrlManager.getUdbBusUrl(areaId,SUB_CODE_104);
        //body
        BaseJSONObject params = new BaseJSONObject();
        params.put("phoneNo", phoneNo);
        CloudUtil.ajaxPost(url, params, getUdbRequestHeader(true), mContext, new CommonCallBack(successListener), null, getBaseSecurityConfig());
    }

    /**
     * DESC:  查询登录次数
     */
    public static void getLoginCountRes(Context mContext, String phoneNo, final IHttpRequestListener<UserLoginCountRes> successListener) {
        String areaId = "10001";
        String url = WellebexUrlManager.getUdbBusUrl(areaId,SUB_CODE_109);
        //body
        BaseJSONObject params = new BaseJSONObject();
        params.put("phoneNo", phoneNo);
        CloudUtil.ajaxPost(url, params, getUdbRequestHeader(true), mContext, new CommonCallBack(successListener), UserLoginCountRes.class, getBaseSecurityConfig());
    }

    /**
     * DESC:  用户登出
     */
    public static void userLogout(Context mContext, final IHttpRequestListener<Boolean> successListener) {
        String areaId = "10001";
        String url = WellebexUrlManager.getUdbBusUrl(areaId,SUB_CODE_105);
        // Uses the ajaxPost overload without a body; the request carries only the headers.
        CloudUtil.ajaxPost(url, getUdbRequestHeader(true), mContext, new CommonCallBack(successListener),null, getBaseSecurityConfig());
    }

    /**
     * DESC:  获取用户详细信息
     */
    public static void getUserInfoRes(Context mContext, final IHttpRequestListener<UserInfoRes> successListener) {
        // Area 10007 serves the calls that act on the signed-in user's profile.
        String areaId = "10007";
        String url = WellebexUrlManager.getUdbBusUrl(areaId,SUB_CODE_100);
        CloudUtil.ajaxPost(url, getUdbRequestHeader(true), mContext, new CommonCallBack(successListener),UserInfoRes.class, getBaseSecurityConfig());
    }

    /**
     * DESC:  修改用户信息
     */
    public static void updateUserInfoRes(Context mContext, Integer isMarry, UserInfoSexEnum userSex, String nickName, String address, String workUnit, String phoneNo, final IHttpRequestListener<Boolean> successListener) {
        String areaId = "10007";
        String url = WellebexUrlManager.getUdbBusUrl(areaId,SUB_CODE_101);
        //body
        BaseJSONObject params = new BaseJSONObject();
        params.put("isMarry", isMarry);
        // Only sex is skipped when null; every other field is put even when it is null.
        if(userSex != null){
            params.put("sex", userSex.val());
        }
        params.put("nickname", nickName);
        params.put("address", address);
        params.put("workUnit", workUnit);
        params.put("phoneNo", phoneNo);
        CloudUtil.ajaxPost(url, params, getUdbRequestHeader(true), mContext, new CommonCallBack(successListener), null, getBaseSecurityConfig());
    }

    /**
     * DESC:  绑定邮箱
     */
    public static void bindingMailRes(Context mContext, String email, final IHttpRequestListener<Boolean> successListener) {
        String areaId = "10007";
        String url = WellebexUrlManager.getUdbBusUrl(areaId,SUB_CODE_103);
        //body
        BaseJSONObject params = new BaseJSONObject();
        params.put("email", email);
        CloudUtil.ajaxPost(url, params, getUdbRequestHeader(true), mContext, new CommonCallBack(successListener), null, getBaseSecurityConfig());
    }

    /**
     * DESC:  修改用户头像
     */
    public static void updateUserHeadRes(Context mContext, File headImage, final IHttpRequestListener<UserPhotoRes> successListener) {
        String areaId = "10007";
        String url = WellebexUrlManager.getUdbBusUrl(areaId,SUB_CODE_104);
        //body
        BaseJSONObject params = new BaseJSONObject();
        // The whole file is read into one array sized from File.length(), which is cast to int.
        byte[] data = null;
        FileInputStream inputFile;
        try {
            inputFile = new FileInputStream(headImage);
            data = new byte[(int) headImage.length()];
            inputFile.read(data);
            inputFile.close();
        } catch (Exception e) {
            data = null;
        }
        try {
            String str = Base64.encodeToString(data, Base64.DEFAULT);
            // Newlines added by Base64.DEFAULT are stripped so the image is one continuous string.
            params.put("base64ImageContent", str.replaceAll("\\n", ""));
        } catch (Exception e) {
        }
        CloudUtil.ajaxPost(url, params, getUdbRequestHeader(true), mContext, new CommonCallBack(successListener), UserPhotoRes.class, getBaseSecurityConfig());
    }

    /**
     * DESC:  原手机号获取短信验证码
     */
    public static void getSmsForChangePhoneRes(Context mContext, String phoneNo, final IHttpRequestListener<Boolean> successListener) {
        String areaId = "10007";
        // The phone-change calls use sub-codes 105 (SMS), 106 (voice), 108 (code check) and 109
        // (update) under area 10007.
        String url = WellebexUrlManager.getUdbBusUrl(areaId,SUB_CODE_105);
        //body
        BaseJSONObject params = new BaseJSONObject();
        params.put("phoneNo", phoneNo);
        CloudUtil.ajaxPost(url, params, getUdbRequestHeader(true), mContext, new CommonCallBack(successListener), null, getBaseSecurityConfig());
    }

    /**
     * DESC:  原手机号获取语音验证码
     */
    public static void getVoiceCodeForChangePhoneRes(Context mContext, String phoneNo, final IHttpRequestListener<Boolean> successListener) {
        String areaId = "10007";
        String url = WellebexUrlManager.getUdbBusUrl(areaId,SUB_CODE_106);
        //body
        BaseJSONObject params = new BaseJSONObject();
        params.put("phoneNo", phoneNo);
        CloudUtil.ajaxPost(url, params, getUdbRequestHeader(true), mContext, new CommonCallBack(successListener), null, getBaseSecurityConfig());
    }

    /**
     * DESC:  原手机号验证码验证
     */
    public static void checkSmsCodeForChangePhoneRes(Context mContext, String phoneNo, String verifyCode, final IHttpRequestListener<Boolean> successListener) {
        String areaId = "10007";
        String url = WellebexUrlManager.getUdbBusUrl(areaId,SUB_CODE_108);
        //body
        BaseJSONObject params = new BaseJSONObject();
        params.put("phoneNo", phoneNo);
        params.put("verifyCode", verifyCode);
        CloudUtil.ajaxPost(url, params, getUdbRequestHeader(true), mContext, new CommonCallBack(successListener), null, getBaseSecurityConfig());
    }

    /**
     * DESC:  修改手机号
     */
    public static void updateUserPhoneRes(Context mContext, String phoneNo, String verifyCode, String password, final IHttpRequestListener<Boolean> successListener) {
        String areaId = "10007";
        String url = WellebexUrlManager.getUdbBusUrl(areaId,SUB_CODE_109);
        //body
        BaseJSONObject params = new BaseJSONObject();
        params.put("phoneNo", phoneNo);
        params.put("verifyCode", verifyCode);
        // The new password gets the same getPublicKeySignature transform as at login.
        params.put("password", getPublicKeySignature(password));
        CloudUtil.ajaxPost(url, params, getUdbRequestHeader(true), mContext, new CommonCallBack(successListener), null, getBaseSecurityConfig());
    }
}
