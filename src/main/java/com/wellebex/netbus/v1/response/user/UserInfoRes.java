/*
 * Holds a user's profile: id, phone, nickname, sex, marital status, address, workplace, email and
 * photo address. All are plain fields with getters and setters. The two coded values are boxed
 * Integers, so each can be null when unset, and nothing here checks that a value is in range.
 */
package com.wellebex.netbus.v1.response.user;

/**
 * @ClassName: UserInfoRes
 * @Description: 用户详细信息
 */
public class UserInfoRes {

    /** 用户标识 */
    private String usId;

    /** 手机号 */
    private String phoneNo;

    /** 昵称 */
    private String nickname;

    /** 性别（0 男，1 女） */
    private Integer sex;

    /** 婚否（0 未婚，1 已婚） */
    private Integer isMarry;

    /** 地址 */
    private String address;

    /** 工作单位 */
    private String workUnit;

    /** 邮箱 */
    private String email;

    /** 头像地址 */
    private String headPhoto;

    /**
     * The user id is a String here, not a numeric type.
     */
    public String getUsId() {
        return usId;
    }

    public void setUsId(String usId) {
        this.usId = usId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Boxed Integer that may be null. Here 0 means male and 1 female, which differs from
     * PatientDetailRes, where 1 is male and 2 female.
     */
    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    /**
     * Boxed Integer that may be null. Callers must check for null before comparing it with 0 or 1.
     */
    public Integer getIsMarry() {
        return isMarry;
    }

    public void setIsMarry(Integer isMarry) {
        this.isMarry = isMarry;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    /**
     * Stored as given. No format check is made on the email or on the phone number.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }
}
