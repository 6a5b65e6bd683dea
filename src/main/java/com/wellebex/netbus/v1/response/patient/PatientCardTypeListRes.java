/*
 * Describes one patient card type: an hcId, a numeric card type and name, flag strings for
 * defaults, verification, hospital lookup, ID card status and card creation, two Integer support
 * indicators for charging and registration, and a list of existing card numbers.
 */
package com.wellebex.netbus.v1.response.patient;

import java.util.List;

public class PatientCardTypeListRes {

    private long hcId;

    private Integer cardType;

    private String cardName;

    private String canDefaultFlag;

    private String needPsvFlag;

    /**
     * The two support indicators are boxed Integers, so an absent value is null; compare them with
     * equals, or unbox only after a null check.
     */
    private  Integer isSupportCharge;

    private  Integer isSupportRegister;

    private  String canGetByHospital;

    /**
     * The setter stores the caller's list reference and the getter hands back that same reference,
     * so changes made through either side show up in both.
     */
    private  List<String>  patCardNos;

    private  String  isIdCard;

    //当配置了医保兼容类型，但是没有配置医保卡凭证产生方式，那么此时这个桂类型应该是false
    private String canCreateCard;

    public long getHcId() {
        return hcId;
    }

    public void setHcId(long hcId) {
        this.hcId = hcId;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCanDefaultFlag() {
        return canDefaultFlag;
    }

    public void setCanDefaultFlag(String canDefaultFlag) {
        this.canDefaultFlag = canDefaultFlag;
    }

    public String getNeedPsvFlag() {
        return needPsvFlag;
    }

    public void setNeedPsvFlag(String needPsvFlag) {
        this.needPsvFlag = needPsvFlag;
    }

    public Integer getIsSupportCharge() {
        return isSupportCharge;
    }

    public void setIsSupportCharge(Integer isSupportCharge) {
        this.isSupportCharge = isSupportCharge;
    }

    public Integer getIsSupportRegister() {
        return isSupportRegister;
    }

    public void setIsSupportRegister(Integer isSupportRegister) {
        this.isSupportRegister = isSupportRegister;
    }

    public String getCanGetByHospital() {
        return canGetByHospital;
    }

    public void setCanGetByHospital(String canGetByHospital) {
        this.canGetByHospital = canGetByHospital;
    }

    public List<String> getPatCardNos() {
        return patCardNos;
    }

    public void setPatCardNos(List<String> patCardNos) {
        this.patCardNos = patCardNos;
    }

    public String getIsIdCard() {
        return isIdCard;
    }

    public void setIsIdCard(String isIdCard) {
        this.isIdCard = isIdCard;
    }

	/**
	 * Returned as a string rather than a boolean, so callers compare it as text.
	 */
	public String getCanCreateCard() {
		return canCreateCard;
	}

	public void setCanCreateCard(String canCreateCard) {
		this.canCreateCard = canCreateCard;
	} 
}
