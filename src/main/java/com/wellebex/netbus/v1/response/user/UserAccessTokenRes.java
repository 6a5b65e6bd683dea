/*
 * Holds the tokens returned by login: an access token, a refresh token and a one-use auto-login
 * token, each a plain string with a getter and setter.
 */
package com.wellebex.netbus.v1.response.user;

/**
 * @ClassName: UserAccessTokenRes
 * @Description: 登录授权返回对象
 */
public class UserAccessTokenRes {

    /**
     * The field names keep underscores, and the accessors mirror them, as in getAccess_token.
     * Renaming a field changes the accessor names its callers use.
     */
    private String access_token;

    private String refresh_token;

    /** 自动登录用的 token（用一次） */
    private String autoLogin_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getAutoLogin_token() {
        return autoLogin_token;
    }

    public void setAutoLogin_token(String autoLogin_token) {
        this.autoLogin_token = autoLogin_token;
    }
}
