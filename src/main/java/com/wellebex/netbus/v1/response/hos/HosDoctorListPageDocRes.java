/*
 * Holds the short form of one doctor for a list: ID, photo, name, title, specialty, sub-department
 * name and ID, remaining registration count and num. It uses the same field names as part of
 * HosDocDetailRes, but the two classes share no supertype. The protected fields can be reached
 * directly by subclasses. The primitive fields read 0 until set.
 */
package com.wellebex.netbus.v1.response.hos;

public class HosDoctorListPageDocRes {
	protected long docId; // 医生ID
	protected String headPhoto; // 头像
	protected String name; // 医生名字
	protected String titleShown; // 医生职称
	protected String goodAt; // 擅长
	protected String sectName; // 科室小类
	protected long sectId; // 科室小类ID
	protected int regCount; // 预约剩余号源数量
	/**
	 * A plain int that reads 0 when unset. Unlike HosDocDetailRes, this class has no getNumText to
	 * turn it into a label.
	 */
	protected int num;

	public long getDocId() {
		return docId;
	}

	public void setDocId(long docId) {
		this.docId = docId;
	}

	public String getHeadPhoto() {
		return headPhoto;
	}

	public void setHeadPhoto(String headPhoto) {
		this.headPhoto = headPhoto;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTitleShown() {
		return titleShown;
	}

	public void setTitleShown(String titleShown) {
		this.titleShown = titleShown;
	}

	public String getGoodAt() {
		return goodAt;
	}

	public void setGoodAt(String goodAt) {
		this.goodAt = goodAt;
	}

	public String getSectName() {
		return sectName;
	}

	public void setSectName(String sectName) {
		this.sectName = sectName;
	}

	public long getSectId() {
		return sectId;
	}

	public void setSectId(long sectId) {
		this.sectId = sectId;
	}

	public int getRegCount() {
		return regCount;
	}

	public void setRegCount(int regCount) {
		this.regCount = regCount;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

}
