/*
 * Holds one district entry (hosDistId, distName, distPicId, address) and implements Parcelable, so
 * it can be passed between Android components in a Bundle or Intent. writeToParcel and the Parcel
 * constructor must agree field for field. Two static helpers turn a list of entries into their
 * names, one as an ArrayList and one as a CharSequence array. toString also returns the name, so
 * widgets that print objects show distName.
 */
package com.wellebex.netbus.v1.response.hos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HosAreaListRes implements Parcelable{
	private long hosDistId;
	private String distName;
	private String distPicId;
	private String address;
	public long getHosDistId() {
		return hosDistId;
	}
	public void setHosDistId(long hosDistId) {
		this.hosDistId = hosDistId;
	}
	public String getDistName() {
		return distName;
	}
	public void setDistName(String distName) {
		this.distName = distName;
	}
	public String getDistPicId() {
		return distPicId;
	}
	public void setDistPicId(String distPicId) {
		this.distPicId = distPicId;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	 @Override
	 public int describeContents() {
	  return 0;
	 }
	 
	 @Override
	 public void writeToParcel(Parcel dest, int flags) {
	  // Writes one long followed by three strings. The Parcel constructor reads them back in
	  // exactly this order, so adding or reordering a field means changing both places.
	  dest.writeLong(hosDistId);
	  dest.writeString(distName);
	  dest.writeString(distPicId);
	  dest.writeString(address);
	 }
	 
	 /**
	  * Used only for unparceling through CREATOR. The reads must mirror writeToParcel, or later
	  * fields get misaligned values.
	  */
	 public HosAreaListRes(Parcel parcel) {
		 hosDistId = parcel.readLong();
		 distName = parcel.readString();
		 distPicId = parcel.readString();
		 address = parcel.readString();
	 }
	 
	 // 将院区list转化成名称列表
 	 public static ArrayList<String> parseData(List<HosAreaListRes> hosAreaList) {
 		 // A null input gives an empty list. Otherwise names appear in input order, and an entry
 		 // without a name adds a null element.
 		 ArrayList<String> result = new ArrayList<String>();
 		 if (hosAreaList != null){
 			 for (int i = 0; i < hosAreaList.size(); i++)
 				 result.add(hosAreaList.get(i).getDistName());
 		 }
 		 return result;
 	 }
 	
 	 // 将院区list转化成名称数组
	 public static CharSequence[] parseDataChar(List<HosAreaListRes> hosAreaList) {
		 // This helper has no null check, unlike parseData, so a null list throws
		 // NullPointerException at size(). An empty list gives a zero-length array.
		 CharSequence[] result = new CharSequence[hosAreaList.size()];
		 
		 for (int i = 0; i < hosAreaList.size(); i++)
			 result[i] =  hosAreaList.get(i).getDistName();
		 return result;
	 }
	 
	 public HosAreaListRes() {}
	 
	 @Override
	 public String toString() {
	  // Returns null when distName is unset.
	  return this.getDistName();
	 }

	 /**
	  * Android finds this public static CREATOR field by reflection when unparceling. newArray
	  * only allocates, leaving every slot null.
	  */
	 public static Parcelable.Creator<HosAreaListRes> CREATOR = new Parcelable.Creator<HosAreaListRes>() {

		 @Override
		 public HosAreaListRes createFromParcel(Parcel source) {
			 return new HosAreaListRes(source);
		 }

		 @Override
		 public HosAreaListRes[] newArray(int size) {
			 return new HosAreaListRes[size];
		 }
	};
}
