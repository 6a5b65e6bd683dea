/*
 * Describes the result of an upgrade check: a result key, the version offered, a remark, a
 * resource code, whether an upgrade is needed, a download path, the upgrade type, the OS version,
 * the terminal type, the hospital name and the release channel. isUp is a nullable Integer, and
 * getIsUpNum folds it to an int so callers can compare it without unboxing a null.
 */
package com.wellebex.netbus.v1.response.menu;

/**
 * @ClassName: UpgradeMsgRes
 */
public class UpgradeMsgRes {

    //升级结果主键
    private long upId;

    //本次升级版本号
    private String curUpVersion;

    //升级说明
    private String remark;

    //升级资源代码
    private String rescCode;

    //是否需要升级
    private Integer isUp;

    //升级地址
    private String path;

    //	升级类型 01-应用软件升级 02-生理中心移动终端升级包 03-生理中心通用升级包 04-生理通用通知自动更新末次心跳时间
    private String type;

    //	系统版本
    private String osVersion;

    //	终端类型 10统一终端版 20新一线自助机终端 30互动服务终端 40自助机测试版
    private Integer terminalType;

    //	医院名称
    private String hosName;

    //更新类型：0-正式版、1-测试版
    private Integer versionType;

    public long getUpId() {
        return upId;
    }

    public void setUpId(long upId) {
        this.upId = upId;
    }

    public String getCurUpVersion() {
        return curUpVersion;
    }

    public void setCurUpVersion(String curUpVersion) {
        this.curUpVersion = curUpVersion;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRescCode() {
        return rescCode;
    }

    public void setRescCode(String rescCode) {
        this.rescCode = rescCode;
    }

    public Integer getIsUp() {
        return isUp;
    }

    public void setIsUp(Integer isUp) {
        this.isUp = isUp;
    }

    /**
     * Unboxing isUp directly would throw NullPointerException when it was never set; this returns
     * 0 instead, so null gives 0 and 1 gives 1. Code that must tell an absent value from 0 should
     * use getIsUp.
     */
    public int getIsUpNum(){
        return isUp == null ? 0 : isUp;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * type is a String holding two-digit codes such as 01, so compare it as text and not as a
     * number.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public Integer getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(Integer terminalType) {
        this.terminalType = terminalType;
    }

    public String getHosName() {
        return hosName;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public Integer getVersionType() {
        return versionType;
    }

    public void setVersionType(Integer versionType) {
        this.versionType = versionType;
    }

}
