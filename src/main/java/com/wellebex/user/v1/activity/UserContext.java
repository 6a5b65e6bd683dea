/*
 * Wraps the USER_STORE shared preferences that hold the login flag, login name, tokens and
 * serialized user info; keep and remove are its only write paths. Logging out through
 * setLogin(false) removes the tokens and user info, stops the push client and notifies listeners
 * of the logged-out state. Logging in takes separate calls for the token, flag, info and name,
 * after which initJpush and syncRefreshActivityData can run.
 */
package com.wellebex.user.v1.activity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.wellebex.core.app.Ioc;
import com.wellebex.core.util.Handler_SharedPreferences;
import com.wellebex.netbus.v1.manager.UserInfoProxyImpl;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.user.UserInfoRes;
import com.wellebex.push.manager.XmppManager;

/**
 * 应用唯一的登录状态：登录标志、登录名、token 与用户信息，存于 BaseRequestManager.USER_STORE
 * （access token 即 BaseRequestManager.getAccessToken 读的那个，非空即已登录）。
 * 登录后 syncRefreshActivityData 通知每个 IUserStatusListener，setLogin(false) 清除登录、停止推送并通知登出
 */
public class UserContext {

    /**
     * Keys within USER_STORE; the access token key comes from BaseRequestManager, so its
     * getAccessToken reads what setUserAccessToken writes.
     */
    private static final String KEY_LOGIN = "login";
    private static final String KEY_LOGIN_NAME = "loginName";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_REFRESH_TOKEN = "refreshToken";
    private static final String KEY_USER_INFO = "userInfo";

    private static final UserContext instance = new UserContext();

    private UserContext() {
    }

    public static UserContext getInstance() {
        return instance;
    }

    private static void keep(String key, Object value) {
        Handler_SharedPreferences.WriteSharedPreferences(BaseRequestManager.USER_STORE, key, value);
    }

    private static void remove(String key) {
        Handler_SharedPreferences.removeSharedPreferences(BaseRequestManager.USER_STORE, key);
    }

    /** 删除本地保存的密码 */
    public static void removePwd() {
        remove(KEY_PASSWORD);
    }

    /**
     * @param login false 为登出：清除 token 与用户信息，通知登出
     */
    public static void setLogin(boolean login) {
        // The flag is written for both values; login name and password are kept through logout.
        keep(KEY_LOGIN, login);
        if (!login) {
            // Tokens and user info are gone before listeners hear of the logout, so they find no
            // stored session.
            remove(BaseRequestManager.KEY_ACCESS_TOKEN);
            remove(KEY_REFRESH_TOKEN);
            remove(KEY_USER_INFO);
            XmppManager.stop();
            UserInfoProxyImpl.notifyUserStatus(false);
        }
    }

    public static void setUserLogin(UserInfoRes userInfo) {
        // Stored as a JSON string; initJpush parses it back to read the user id.
        keep(KEY_USER_INFO, JSON.toJSONString(userInfo));
    }

    public static void setUserLoginName(String loginName) {
        keep(KEY_LOGIN_NAME, loginName);
    }

    public String getLoginName() {
        return (String) Handler_SharedPreferences.getValueByName(BaseRequestManager.USER_STORE, KEY_LOGIN_NAME, Handler_SharedPreferences.TYPE_STRING);
    }

    public void setUserAccessToken(String accessToken) {
        keep(BaseRequestManager.KEY_ACCESS_TOKEN, accessToken);
    }

    public void setUserRefreshToken(String refreshToken) {
        keep(KEY_REFRESH_TOKEN, refreshToken);
    }

    /** 为登录用户启动推送（push 模块的 XmppManager：用户 id 与 access token） */
    public void initJpush() {
        String userInfo = (String) Handler_SharedPreferences.getValueByName(BaseRequestManager.USER_STORE, KEY_USER_INFO, Handler_SharedPreferences.TYPE_STRING);
        String accessToken = BaseRequestManager.getAccessToken();
        // Push starts only when user info and access token are both non-empty, so setUserLogin and
        // setUserAccessToken must run first.
        if (userInfo == null || userInfo.isEmpty() || accessToken == null || accessToken.isEmpty()) {
            return;
        }
        XmppManager.start(Ioc.getIoc().getApplication(), JSON.parseObject(userInfo, UserInfoRes.class).getUsId(), accessToken);
    }

    /**
     * 登录后刷新打开的页面：通知每个 IUserStatusListener 当前的登录状态
     *
     * @param type ActivityListRefreshBean.TYPE_AUTO
     */
    public void syncRefreshActivityData(Context context, int type) {
        // Reads the stored login flag as a Boolean and passes it to the listeners.
        UserInfoProxyImpl.notifyUserStatus((Boolean) Handler_SharedPreferences.getValueByName(BaseRequestManager.USER_STORE, KEY_LOGIN, Handler_SharedPreferences.TYPE_BOOLEAN));
    }
}
