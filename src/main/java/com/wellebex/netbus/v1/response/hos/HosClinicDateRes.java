/*
 * Holds a string now and an int count and implements Parcelable so the pair can travel between
 * Android components. toString joins both with a comma: now "x" and count 3 give "x, 3", and a
 * fresh instance gives "null, 0".
 */
package com.wellebex.netbus.v1.response.hos;

import android.os.Parcel;
import android.os.Parcelable;

public class HosClinicDateRes implements Parcelable{
	private String now;	//今天
	private int count;	//星期数

	@Override
	public int describeContents() {

		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags){
		// Writes the string first and the int second. The Parcel constructor reads them in the
		// same order, so the two must change together.
		dest.writeString(now);
		dest.writeInt(count);
	}
	
	public HosClinicDateRes(){
		
	}
	
	public HosClinicDateRes(Parcel parcel){
		now = parcel.readString();
		count = parcel.readInt();
	}
	
	@Override
	public String toString(){
		return now + ", " + count;
	}
	
	/**
	 * Android looks up this static CREATOR to rebuild instances through the Parcel constructor.
	 * newArray leaves its slots null.
	 */
	public static Parcelable.Creator<HosClinicDateRes> CREATOR = new Parcelable.Creator<HosClinicDateRes>() {

		@Override
		public HosClinicDateRes createFromParcel(Parcel source) {
			return new HosClinicDateRes(source);
		}

		@Override
		public HosClinicDateRes[] newArray(int size) {
			return new HosClinicDateRes[size];
		}

	};
	/**
	 * @return the now
	 */
	public String getNow() {
		return now;
	}
	/**
	 * @param now the now to set
	 */
	public void setNow(String now) {
		this.now = now;
	}
	/**
	 * @return the count
	 */
	public int getCount() {
		return count;
	}
	/**
	 * @param count the count to set
	 */
	public void setCount(int count) {
		this.count = count;
	}
	
}
