/*
 * Builds the header maps sent with REST and UDB requests, and hands out the client id, client
 * secret, RSA key and device number, which it reads from string resources or from the user
 * SharedPreferences store. getRestRequestHeader fills the fixed headers and the stored unicode,
 * and it adds access_token only when asked to and a token is stored. getUdbRequestHeader extends
 * that map with client_id. Nothing is cached here, so each getter reads its source again on every
 * call.
 */
package com.wellebex.netbus.v1.request.base;

import android.text.TextUtils;

import com.wellebex.core.app.Ioc;
import com.wellebex.core.util.Handler_SharedPreferences;
import com.wellebex.net.R;
import com.wellebex.net.factory.RsaDataSecurityFactory;
import com.wellebex.net.param.SecurityConfig;

import java.util.HashMap;

/**
 * 请求管理基类：请求头（终端、客户端、设备号与登录的 access token）、客户端与 RSA 密钥设置、加密设置
 */
public class BaseRequestManager {

    /** 用户登录信息的存储（SharedPreferences），登录后由用户模块写入 */
    public static final String USER_STORE = "wellebexUser";
    /**
     * Key under USER_STORE for the login token. getAccessToken reads it, and getRestRequestHeader
     * leaves the header out when the value is empty.
     */
    public static final String KEY_ACCESS_TOKEN = "accessToken";
    /** 终端注册得到的设备号 */
    public static final String KEY_UNICODE = "unicode";

    /**
     * Reads a string resource through the application held by Ioc, so that application must be
     * available before any of these getters run.
     */
    private static String setting(int id) {
        return Ioc.getIoc().getApplication().getString(id);
    }

    private static String stored(String key) {
        // The helper returns an Object that is cast to String here. TYPE_STRING tells the helper
        // which type to read.
        return (String) Handler_SharedPreferences.getValueByName(USER_STORE, key, Handler_SharedPreferences.TYPE_STRING);
    }

    /**
     * @param withToken 已登录时是否带上 access_token
     */
    public static HashMap<String, String> getRestRequestHeader(boolean withToken) {
        // A new map is made on each call, so a caller can add headers without touching maps handed
        // to other callers.
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Accept", "application/json");
        headers.put("terminalType", "1");
        headers.put("unicode", getUnicode());
        String token = getAccessToken();
        // Both conditions must hold. If withToken is false, or the stored token is null or empty,
        // access_token is left out, so a logged-out user sends no blank token header.
        if (withToken && !TextUtils.isEmpty(token)) {
            headers.put("access_token", token);
        }
        return headers;
    }

    public static HashMap<String, String> getUdbRequestHeader(boolean withToken) {
        // Starts from the REST headers, so UDB requests carry the same Accept, terminal, unicode
        // and optional token, and then add client_id.
        HashMap<String, String> headers = getRestRequestHeader(withToken);
        headers.put("client_id", getClientId());
        return headers;
    }

    /**
     * 应用自身的请求不加密
     */
    public static SecurityConfig getBaseSecurityConfig() {
        return new SecurityConfig();
    }

    public static String getClientId() {
        return setting(R.string.wellebex_app_client_id);
    }

    public static String getClientSecret() {
        return setting(R.string.wellebex_app_client_secret);
    }

    public static String getUnicode() {
        return stored(KEY_UNICODE);
    }

    /**
     * @return 登录的 access token，未登录时为空
     */
    public static String getAccessToken() {
        return stored(KEY_ACCESS_TOKEN);
    }

    /**
     * @return 应用签名用的 RSA 私钥（PKCS#8 的 Base64）
     */
    public static String getPrivateKey() {
        return setting(R.string.wellebex_app_rsa_private_key);
    }

    /**
     * @return 用应用的 RSA 公钥加密后的密码（Base64），password 为 null 时为 null
     */
    public static String getPublicKeySignature(String password) {
        // A null password returns null at once and never reaches the encryptor.
        if (password == null) {
            return null;
        }
        try {
            return new RsaDataSecurityFactory().encryptData(password);
        } catch (Exception e) {
            // Any exception from encryption is rethrown as unchecked with its cause kept, so
            // callers get a runtime failure, never a null result for a non-null password.
            throw new IllegalStateException(e);
        }
    }
}
