/*
 * Holds one doctor's profile: IDs, name, department and hospital, title strings, specialty text,
 * remaining-registration and online counts, the usStoreupFlag string and an expert number num. Two
 * derived getters turn raw fields into display values. getNumText builds a label from num, and
 * getUsStoreup maps usStoreupFlag to a boolean. toString returns the name, so list widgets that
 * print objects show the doctor's name.
 */
package com.wellebex.netbus.v1.response.hos;

public class HosDocDetailRes {
	private long docId;//医生ID
	private String name;//医生名字
	/**
	 * sex, eduLevel and isExpert are boxed Integers and read null when absent, while the int
	 * counts read 0.
	 */
	private Integer sex;//医生性别
	private Integer eduLevel;//医生学历
	private String mediLevel;//行政级别
	private String headPhoto;//头像
	private String titleShown;
	private long sectId;//科室小类标识
	private Integer isExpert;//是否是名医专家
	private String goodAt;//擅长
	private String usStoreupFlag;
	private String sectName;//所属科室
	private long hosId;//医院标识
	private String hosName; //医院
	private int regCount;//剩余号源的数量
	private String dcbStatus;//名医专家开放状态



	private int onlineCount;//面对面咨询的数量
	private String olDocFlag;//面对面咨询有无设置
	/**
	 * Read by getNumText. Values of 0 or below, including the unset default, produce a label
	 * without a number.
	 */
	private int num;  //专家编号

	public String getNumText(){
		String text;
		// A positive num is embedded in the label, so num 5 gives "专家(5号)". Zero or a negative
		// value gives just "专家".
		if(num > 0){
			text = "专家("+num+"号)";
		}else{
			text = "专家";
		}
		return text;
	}



	/**
	 * Derived from usStoreupFlag on every call, with nothing cached, so a later setUsStoreupFlag
	 * is reflected immediately.
	 */
	public boolean getUsStoreup(){
		Boolean b_usStoreup = false;
		// The match is exact and case-sensitive: only "Y" yields true, while "y", "N", an empty
		// string or null all yield false.
		if(usStoreupFlag != null && "Y".equals(usStoreupFlag)){
			b_usStoreup = true;
		}else{
			b_usStoreup = false;
		}
		return b_usStoreup;
	}

	public long getDocId() {
		return docId;
	}

	public void setDocId(long docId) {
		this.docId = docId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getSex() {
		return sex;
	}
	public void setSex(Integer sex) {
		this.sex = sex;
	}
	public Integer getEduLevel() {
		return eduLevel;
	}
	public void setEduLevel(Integer eduLevel) {
		this.eduLevel = eduLevel;
	}
	public String getMediLevel() {
		return mediLevel;
	}
	public void setMediLevel(String mediLevel) {
		this.mediLevel = mediLevel;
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

	public long getSectId() {
		return sectId;
	}
	public void setSectId(long sectId) {
		this.sectId = sectId;
	}
	public Integer getIsExpert() {
		return isExpert;
	}
	public void setIsExpert(Integer isExpert) {
		this.isExpert = isExpert;
	}
	public String getGoodAt() {
		return goodAt;
	}
	public void setGoodAt(String goodAt) {
		this.goodAt = goodAt;
	}
	public String getUsStoreupFlag() {
		return usStoreupFlag;
	}
	public void setUsStoreupFlag(String usStoreupFlag) {
		this.usStoreupFlag = usStoreupFlag;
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

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public int getRegCount() {
		return regCount;
	}
	public void setRegCount(int regCount) {
		this.regCount = regCount;
	}
	public int getOnlineCount() {
		return onlineCount;
	}
	public void setOnlineCount(int onlineCount) {
		this.onlineCount = onlineCount;
	}
	public String getOlDocFlag() {
		return olDocFlag;
	}
	public void setOlDocFlag(String olDocFlag) {
		this.olDocFlag = olDocFlag;
	}

	public String getDcbStatus() {
		return dcbStatus;
	}

	public void setDcbStatus(String dcbStatus) {
		this.dcbStatus = dcbStatus;
	}

	@Override
	public String toString() {
		// Returns null when name is unset.
		return this.getName();
	}


	
}
