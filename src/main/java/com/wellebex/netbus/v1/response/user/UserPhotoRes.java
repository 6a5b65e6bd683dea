package com.wellebex.netbus.v1.response.user;

/**
 *
 * @ClassName: UserPhotoRes
 * @Description: 查询用户头像应答
 */
public class UserPhotoRes {

    /**
     * 头像绝对路径
     */
    protected String headPhoto;

    /**
     * @return headPhoto
     */
    public String getHeadPhoto() {
        return headPhoto;
    }

    /**
     * @param headPhoto 要设置的 headPhoto
     */
    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

}
