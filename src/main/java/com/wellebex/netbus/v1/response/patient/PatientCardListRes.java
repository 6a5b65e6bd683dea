/*
 * Represents one medical card found for an ID card number and makes it Parcelable so it can travel
 * between Android components. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. CREATOR routes Parcel reads to that constructor.
 * Nullable Integer fields go through writeValue and readValue so a null survives the round trip,
 * while the two long ids go through writeLong and readLong.
 */
package com.wellebex.netbus.v1.response.patient;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @ClassName: PatientCardListRes
 * @Description: 根据身份证号获取就诊卡（信息）列表
 */

public class PatientCardListRes implements Parcelable {

    private long pcId;

    private long patId;

    private Integer patCardType;

    private String patCardNo;

    private String patCardName;

    private String accessPatId;

    private String verifyFlag;

    private String psvFlag;

    private Integer peStatus;

    private Integer reStatus;

    private String defaultFlag;

    private String canDefaultFlag;

    private String phoneNo;

    private String psvTime;

    public long getPcId() {
        return pcId;
    }

    public void setPcId(long pcId) {
        this.pcId = pcId;
    }

    public long getPatId() {
        return patId;
    }

    public void setPatId(long patId) {
        this.patId = patId;
    }

    public Integer getPatCardType() {
        return patCardType;
    }

    public void setPatCardType(Integer patCardType) {
        this.patCardType = patCardType;
    }

    public String getPatCardNo() {
        return patCardNo;
    }

    public void setPatCardNo(String patCardNo) {
        this.patCardNo = patCardNo;
    }

    public String getPatCardName() {
        return patCardName;
    }

    public void setPatCardName(String patCardName) {
        this.patCardName = patCardName;
    }

    public String getAccessPatId() {
        return accessPatId;
    }

    public void setAccessPatId(String accessPatId) {
        this.accessPatId = accessPatId;
    }

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    public String getPsvFlag() {
        return psvFlag;
    }

    public void setPsvFlag(String psvFlag) {
        this.psvFlag = psvFlag;
    }

    public Integer getPeStatus() {
        return peStatus;
    }

    public void setPeStatus(Integer peStatus) {
        this.peStatus = peStatus;
    }

    public Integer getReStatus() {
        return reStatus;
    }

    public void setReStatus(Integer reStatus) {
        this.reStatus = reStatus;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getCanDefaultFlag() {
        return canDefaultFlag;
    }

    public void setCanDefaultFlag(String canDefaultFlag) {
        this.canDefaultFlag = canDefaultFlag;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

	public String getPsvTime() {
		return psvTime;
	}

	public void setPsvTime(String psvTime) {
		this.psvTime = psvTime;
	}

	/**
	 * Returns 0 because no file descriptors are written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The order here must match the Parcel constructor field for field. A Parcel holds no
		// names, so inserting, removing or swapping one write without the matching read shifts
		// every later field into the wrong slot.
		out.writeString(accessPatId);
		out.writeString(canDefaultFlag);
		out.writeString(defaultFlag);
		out.writeString(patCardName);
		out.writeString(patCardNo);
		// writeValue tags the value with its type, so a null Integer is written as null and read
		// back as null; writeInt would need a non-null int.
		out.writeValue(patCardType);
		out.writeLong(patId);
		out.writeLong(pcId);
		out.writeString(psvFlag);
		out.writeString(verifyFlag);
		out.writeString(phoneNo);
		out.writeString(psvTime);
		out.writeValue(peStatus);
		out.writeValue(reStatus);
	}

	/**
	 * A no-arg constructor is kept beside the Parcel one so the bean can still be built empty and
	 * filled through setters.
	 */
	public PatientCardListRes(){
		
	}
	
	public PatientCardListRes(Parcel in) {
		accessPatId = in.readString();
		canDefaultFlag = in.readString();
		defaultFlag = in.readString();
		patCardName = in.readString();
		patCardNo = in.readString();
		// The class loader argument lets readValue rebuild the boxed Integer, and the cast matches
		// the type that writeValue stored.
		patCardType = (Integer) in.readValue(Integer.class.getClassLoader());
		patId = in.readLong();
		pcId = in.readLong();
		psvFlag = in.readString();
		verifyFlag = in.readString();
		phoneNo = in.readString();
		psvTime = in.readString();
		peStatus = (Integer) in.readValue(Integer.class.getClassLoader());
		reStatus = (Integer) in.readValue(Integer.class.getClassLoader());
	}
	
	/**
	 * Android looks up this static field by name to unparcel the class, so it must stay public
	 * static final and be named CREATOR.
	 */
	public static final Creator<PatientCardListRes> CREATOR = new Creator<PatientCardListRes>() { 
		 
		@Override 
		public PatientCardListRes createFromParcel(Parcel in) { 
			return new PatientCardListRes(in); 
		} 
 
		@Override 
		public PatientCardListRes[] newArray(int size) { 
			return new PatientCardListRes[size]; 
		} 
 
	}; 
}
