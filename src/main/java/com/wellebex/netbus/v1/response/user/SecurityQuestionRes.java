/*
 * Holds a security question's id and text and makes the object Parcelable so Android can pass it
 * between components. writeToParcel writes the id and then the text. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.wellebex.netbus.v1.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 

* @ClassName: SecurityQuestionRes 

 */
public class SecurityQuestionRes implements Parcelable {
	
	public SecurityQuestionRes() {
		
	}
	
	/**
	 * Reads the fields in the order writeToParcel wrote them; if either side changed its order,
	 * the question text would land in questionId.
	 */
	public SecurityQuestionRes(Parcel in) {
		questionId = in.readString();
		question = in.readString();
		
	}
	
	public static Creator<SecurityQuestionRes> CREATOR = new Creator<SecurityQuestionRes>() {
		
		@Override
		public SecurityQuestionRes[] newArray(int size) {
			return null;
		}
		
		@Override
		public SecurityQuestionRes createFromParcel(Parcel source) {
			return new SecurityQuestionRes(source);
		}
	};
	
	/*(non-Javadoc)
	 * @see android.os.Parcelable#describeContents()
	 */
	@Override
	public int describeContents() {
		// Zero means the parcel carries no special objects such as file descriptors.
		return 0;
	}

	/*(non-Javadoc)
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(questionId);
		dest.writeString(question);
	}
	
	private String questionId;
	private String question;
	/**
	 * @return questionId
	 */
	public String getQuestionId() {
		return questionId;
	}
	/**
	 * @return question
	 */
	public String getQuestion() {
		return question;
	}
	/**
	 * @param questionId
	 *            要设置的 questionId
	 */
	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}
	/**
	 * @param question
	 *            要设置的 question
	 */
	public void setQuestion(String question) {
		this.question = question;
	}
	
	
}
