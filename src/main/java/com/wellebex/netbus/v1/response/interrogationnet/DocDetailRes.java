/*
 * Holds a doctor's profile as a Parcelable value object: identity, title, expert flag, department,
 * hospital, activity counters and a service status string. Fields are written by writeToParcel and
 * read back through CREATOR, which calls the protected Parcel constructor. Both walk the same
 * seventeen fields in one fixed order. InterrogationnetDocListRes extends this class: it calls
 * this constructor and writeToParcel first and then appends its own list, so this layout is the
 * prefix of the subclass's layout.
 */
package com.wellebex.netbus.v1.response.interrogationnet;

import android.os.Parcel;
import android.os.Parcelable;

public class DocDetailRes implements Parcelable {

    /**
     * 医生详细信息：
     * docId 医生ID
     * docName 医生姓名
     * headPhoto 头像文件ID
     * titleShown 职称展示
     * mediLevel 医生职称
     * mediLevelName 职称名称
     * isExpert 是否为专家(0-否，1-是)
     * goodAt 擅长
     * sectId 科室ID
     * sectName 科室名称
     * hosId 医院ID
     * hosName 院区名称
     * regCount 累计预约挂号数
     * oltCount 累计在线问诊数
     * likeNum 赞数
     * totalConsCount 累计会诊数
     * docBizBitStatus 医疗服务开通状态标志位
     */
    private long docId;
    private String docName;
    private String headPhoto;
    private String titleShown;
    private int mediLevel;
    private String mediLevelName;
    /**
     * An int flag carried with writeInt and readInt; nothing in this class limits it to particular
     * values.
     */
    private int isExpert;
    private String goodAt;
    private long sectId;
    private String sectName;
    private long hosId;
    private String hosName;
    private int regCount;
    private int oltCount;
    private int likeNum;
    private int totalConsCount;
    private String docBizBitStatus;

    public long getDocId() {
        return docId;
    }

    public void setDocId(long docId) {
        this.docId = docId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getTitleShown() {
        return titleShown;
    }

    public void setTitleShown(String titleShown) {
        this.titleShown = titleShown;
    }

    public int getMediLevel() {
        return mediLevel;
    }

    public void setMediLevel(int mediLevel) {
        this.mediLevel = mediLevel;
    }

    public String getMediLevelName() {
        return mediLevelName;
    }

    public void setMediLevelName(String mediLevelName) {
        this.mediLevelName = mediLevelName;
    }

    public int getIsExpert() {
        return isExpert;
    }

    public void setIsExpert(int isExpert) {
        this.isExpert = isExpert;
    }

    public String getGoodAt() {
        return goodAt;
    }

    public void setGoodAt(String goodAt) {
        this.goodAt = goodAt;
    }

    public long getSectId() {
        return sectId;
    }

    public void setSectId(long sectId) {
        this.sectId = sectId;
    }

    public String getSectName() {
        return sectName;
    }

    public void setSectName(String sectName) {
        this.sectName = sectName;
    }

    public long getHosId() {
        return hosId;
    }

    public void setHosId(long hosId) {
        this.hosId = hosId;
    }

    public String getHosName() {
        return hosName;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public int getRegCount() {
        return regCount;
    }

    public void setRegCount(int regCount) {
        this.regCount = regCount;
    }

    public int getOltCount() {
        return oltCount;
    }

    public void setOltCount(int oltCount) {
        this.oltCount = oltCount;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getTotalConsCount() {
        return totalConsCount;
    }

    public void setTotalConsCount(int totalConsCount) {
        this.totalConsCount = totalConsCount;
    }

    public String getDocBizBitStatus() {
        return docBizBitStatus;
    }

    public void setDocBizBitStatus(String docBizBitStatus) {
        this.docBizBitStatus = docBizBitStatus;
    }


    /**
     * Leaves numeric fields at 0 and strings at null, so a profile that was never filled in
     * reports docId 0.
     */
    public DocDetailRes() {
    }

    /**
     * Protected so the subclass can chain to it before reading its extra list. The read order is
     * long, three strings, int, string, int, string, long, string, long, string, four ints,
     * string. A type mismatch misreads every later field, not just one. For example, reading
     * sectId with readInt would also shift the bytes of hosId.
     */
    protected DocDetailRes(Parcel in) {
        docId = in.readLong();
        docName = in.readString();
        headPhoto = in.readString();
        titleShown = in.readString();
        mediLevel = in.readInt();
        mediLevelName = in.readString();
        isExpert = in.readInt();
        goodAt = in.readString();
        sectId = in.readLong();
        sectName = in.readString();
        hosId = in.readLong();
        hosName = in.readString();
        regCount = in.readInt();
        oltCount = in.readInt();
        likeNum = in.readInt();
        totalConsCount = in.readInt();
        docBizBitStatus = in.readString();
    }

    /**
     * The subclass declares its own CREATOR, which hides this one. A parcel written by a doc-list
     * object must be read with the subclass's creator, or its trailing list is never consumed.
     */
    public static Creator<DocDetailRes> CREATOR = new DocDetailResCreator();

    @Override
    public int describeContents() {
        // Zero means no file descriptors appear in the written data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Subclasses call this method first and append their data after it. Any field added here
        // must be added at the same point in the Parcel constructor, or every field that follows,
        // including the subclass's, shifts.
        dest.writeLong(docId);
        dest.writeString(docName);
        dest.writeString(headPhoto);
        dest.writeString(titleShown);
        dest.writeInt(mediLevel);
        dest.writeString(mediLevelName);
        dest.writeInt(isExpert);
        dest.writeString(goodAt);
        dest.writeLong(sectId);
        dest.writeString(sectName);
        dest.writeLong(hosId);
        dest.writeString(hosName);
        dest.writeInt(regCount);
        dest.writeInt(oltCount);
        dest.writeInt(likeNum);
        dest.writeInt(totalConsCount);
        dest.writeString(docBizBitStatus);
    }
}
