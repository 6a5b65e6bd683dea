/*
 * Plain mutable holder for a logged-in user's identity, tokens and profile data. Every field
 * starts null, and each setter stores its argument as given with no checks, so callers must expect
 * null for anything not yet set.
 */
package com.wellebex.netbus.v1.entity;

/**
 * 用户登录信息
 */
public class UserInfoEntity {

    private String usId;
    private String token;
    /**
     * Kept beside token as an independent value; nothing here ties the two together or renews
     * either one.
     */
    private String refreshToken;
    private String phoneNo;
    private String headPhoto;
    private String nickName;

    public String getUsId() {
        return usId;
    }

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public String getNickName() {
        return nickName;
    }

    public void setUsId(String usId) {
        this.usId = usId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
