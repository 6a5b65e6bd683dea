package com.wellebex.netbus.v1.response.interrogationnet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InterrogationnetDocListRes extends DocDetailRes implements Parcelable {

    /**
     * 医生列表数据：
     * docName 医生姓名
     * headPhoto 头像文件ID
     * titleShown 职称展示
     * mediLevel 医生职称
     * mediLevelName 职称名称
     * sectId 科室ID
     * sectName 科室名称
     * hosId 医院ID
     * regCount 累计预约挂号数
     * oltCount 累计在线问诊数
     * hosName  院区名称
     * goodAt 擅长
     * docId 医生ID
     * likeNum 赞数
     * totalConsCount 累计会诊数
     *
     * consBizs 会诊扩展服务列表
     */
    private List<DocConsBizRes> consBizs;

    public List<DocConsBizRes> getConsBizs() {
        return consBizs;
    }

    public void setConsBizs(List<DocConsBizRes> consBizs) {
        this.consBizs = consBizs;
    }

    public InterrogationnetDocListRes() {
    }

    protected InterrogationnetDocListRes(Parcel in) {
        super(in);
        this.consBizs = in.createTypedArrayList(DocConsBizRes.CREATOR);
    }

    public static Creator<InterrogationnetDocListRes> CREATOR = new InterrogationnetDocListResCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel,i);
        parcel.writeTypedList(consBizs);
    }
}
