/*
 * Extends the shared patient fields with sex and the relation to the account, and makes the whole
 * set Parcelable. writeToParcel writes the inherited fields first and then relation and sex. The
 * Parcel constructor reads them back in the same order and sets the protected base fields
 * directly.
 */
package com.wellebex.netbus.v1.response.patient;

import android.os.Parcel;
import android.os.Parcelable;

public class PatientListRes extends PatientBaseRes implements Parcelable{

	//共有属性都挪到PatientBaseRes类
	private Integer sex;
	//就诊人本人与登录账户关系
	private String relation;

	public PatientListRes(){
		
	}
	
	/**
	 * Reads must stay in exact step with writeToParcel. Any added base field has to be written and
	 * read here at the same position, or every later field will be misread.
	 */
	public PatientListRes(Parcel in) {
		patId = in.readLong();
		patName = in.readString();
		idCardNo = in.readString();
		pcId = in.readLong();
		phoneNo = in.readString();
		patCardNo = in.readString();
		patCardName = in.readString();
		defaultPatFlag = in.readString();
		psvFlag = in.readString();
		relation = in.readString();
		// sex goes through readValue so that a null Integer survives the round trip.
		sex = (Integer) in.readValue(Integer.class.getClassLoader());
	}
	
	public static final Creator<PatientListRes> CREATOR = new Creator<PatientListRes>() { 
		 
		@Override 
		public PatientListRes createFromParcel(Parcel in) { 
			return new PatientListRes(in); 
		} 
 
		@Override 
		public PatientListRes[] newArray(int size) { 
			return new PatientListRes[size]; 
		} 
 
	}; 
	
	@Override 
	public int describeContents() { 
		return 0; 
	}

	@Override 
	public void writeToParcel(Parcel out, int flags) {
		out.writeLong(patId);
		out.writeString(patName);
		out.writeString(idCardNo);
		out.writeLong(pcId);
		out.writeString(phoneNo);
		out.writeString(patCardNo);
		out.writeString(patCardName);
		out.writeString(defaultPatFlag);
		out.writeString(psvFlag);
		out.writeString(relation);
		out.writeValue(sex);
	}

	/**
	 * These overrides just return or set the inherited field, so their behaviour matches the base
	 * accessors.
	 */
	@Override
	public String getDefaultPatFlag() {
		return defaultPatFlag;
	}

	@Override
	public void setDefaultPatFlag(String defaultPatFlag) {
		this.defaultPatFlag = defaultPatFlag;
	}

	@Override
	public String getPsvFlag() {
		return psvFlag;
	}

	@Override
	public void setPsvFlag(String psvFlag) {
		this.psvFlag = psvFlag;
	}

	public String getRelation() {
		return relation;
	}

	public void setRelation(String relation) {
		this.relation = relation;
	}

	public Integer getSex() {
		return sex;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	} 
	
}
