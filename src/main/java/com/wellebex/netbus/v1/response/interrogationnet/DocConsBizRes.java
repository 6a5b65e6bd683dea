/*
 * Carries one extended service's price, type code, name and description, together with an
 * activation record made of an ID, a status and start and end times kept as text. It is a
 * Parcelable, so it can be written into an Android Parcel and rebuilt from one. Writing goes
 * through writeToParcel. Reading goes through CREATOR, whose creator calls the protected Parcel
 * constructor. Both must walk the same eight fields in the same order.
 */
package com.wellebex.netbus.v1.response.interrogationnet;

import android.os.Parcel;
import android.os.Parcelable;

public class DocConsBizRes implements Parcelable {

    /**
     * 扩展服务列表
     * consPrice 扩展服务价格
     * consType 扩展服务类型
     * consTypeName 扩展服务类型名称。
     * consTypeDesc 扩展服务类型描述
     */
    private double consPrice;
    private String consType;
    private String consTypeName;
    private String consTypeDesc;


    /**
     * 我的名医扩展服务列表
     * dcbId 我的名医扩展服务ID
     * dcbStatus 开通状态
     * activateTime 生效开始时间
     * inactivateTime 生效结束时间
     */
    private String dcbId;
    private String dcbStatus;
    private String activateTime;
    private String inactivateTime;

    public double getConsPrice() {
        return consPrice;
    }

    public void setConsPrice(double consPrice) {
        this.consPrice = consPrice;
    }

    public String getConsTypeDesc() {
        return consTypeDesc;
    }

    public void setConsTypeDesc(String consTypeDesc) {
        this.consTypeDesc = consTypeDesc;
    }

    public String getConsTypeName() {
        return consTypeName;
    }

    public void setConsTypeName(String consTypeName) {
        this.consTypeName = consTypeName;
    }

    public String getDcbId() {
        return dcbId;
    }

    public void setDcbId(String dcbId) {
        this.dcbId = dcbId;
    }

    public String getDcbStatus() {
        return dcbStatus;
    }

    public void setDcbStatus(String dcbStatus) {
        this.dcbStatus = dcbStatus;
    }

    public String getActivateTime() {
        return activateTime;
    }

    public void setActivateTime(String activateTime) {
        this.activateTime = activateTime;
    }

    public String getInactivateTime() {
        return inactivateTime;
    }

    public void setInactivateTime(String inactivateTime) {
        this.inactivateTime = inactivateTime;
    }

    public String getConsType() {
        return consType;
    }

    public void setConsType(String consType) {
        this.consType = consType;
    }


    public DocConsBizRes() {
    }

    /**
     * Reads the fields back in exactly writeToParcel's order: one double, then seven strings. If
     * two string reads were swapped, the status would land silently in dcbId and no error would be
     * raised.
     */
    protected DocConsBizRes(Parcel in) {
        consPrice = in.readDouble();
        consType = in.readString();
        consTypeName = in.readString();
        consTypeDesc = in.readString();
        dcbId = in.readString();
        dcbStatus = in.readString();
        activateTime = in.readString();
        inactivateTime = in.readString();
    }

    /**
     * Android looks up a Parcelable's creator through a static field named CREATOR, so renaming
     * this field breaks unparcelling; InterrogationnetDocListRes reads its typed list of this
     * class through it.
     */
    public static Creator<DocConsBizRes> CREATOR = new DocConsBizResCreator();

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as a null marker and comes back as null from readString, so
        // unset text fields survive the round trip.
        dest.writeDouble(consPrice);
        dest.writeString(consType);
        dest.writeString(consTypeName);
        dest.writeString(consTypeDesc);
        dest.writeString(dcbId);
        dest.writeString(dcbStatus);
        dest.writeString(activateTime);
        dest.writeString(inactivateTime);
    }
}
