/*
 * Describes one history entry in a patient record. A single shape serves the kinds told apart by
 * sicknessType, so each kind fills only some fields: the sickness fields, the allergy fields
 * (allergyCode, allergicSource, allergicType, ifOperation) or the family fields (familyMember,
 * memberSickness). Equality and hashing use sicknessId alone, so lists and hash-based sets of
 * these entries match and deduplicate by ID, whatever the other fields hold.
 */
package com.wellebex.netbus.v1.response.diseasedatabase;

import java.util.Objects;

public class NarrateSicknessShowRes {
    /**
     * The fields are protected rather than private, so subclasses can read and write them directly
     * without the accessors.
     */
    protected Long sicknessId;//既往史ID
    /**
     * A boxed Integer, so it is null when no type was sent; the accepted codes come only from the
     * comment beside it.
     */
    protected Integer sicknessType;//病史分类  1:既往史    2：家族史   3：过敏源
    protected String sicknessCode;//病史标识 sicknessCode>0  后台关联字典取名
    protected String sicknessDescribe;//手动输入的病史
    protected String sicknessName;//病史名称

    protected String allergyCode;//过敏源标识 allergyCode>0 后台关联字典取名
    protected String allergicSource;//手动输入的过敏源
    protected String allergicType;//过敏源类型
    protected String ifOperation;	 //是否属于手术过敏

    protected  String happenTime;	//发生时间
    /**
     * All dates here are kept as raw strings, so nothing checks or converts the format on this
     * side.
     */
    protected String findTime;		//发现时间(后台返回的是YYYY-MM-DD；请求的时候发送的是formatDate(YYYY-MM-DD))

    protected String currentSituation;//当前情况
    protected String familyMember;
    protected String memberSickness;

	public Long getSicknessId() {
		return sicknessId;
	}

	public void setSicknessId(Long sicknessId) {
		this.sicknessId = sicknessId;
	}

	public Integer getSicknessType() {
		return sicknessType;
	}

	public void setSicknessType(Integer sicknessType) {
		this.sicknessType = sicknessType;
	}

	public String getSicknessCode() {
		return sicknessCode;
	}

	public void setSicknessCode(String sicknessCode) {
		this.sicknessCode = sicknessCode;
	}

	public String getSicknessDescribe() {
		return sicknessDescribe;
	}

	public void setSicknessDescribe(String sicknessDescribe) {
		this.sicknessDescribe = sicknessDescribe;
	}

	public String getSicknessName() {
		return sicknessName;
	}

	public void setSicknessName(String sicknessName) {
		this.sicknessName = sicknessName;
	}

	public String getAllergyCode() {
		return allergyCode;
	}

	public void setAllergyCode(String allergyCode) {
		this.allergyCode = allergyCode;
	}

	public String getAllergicSource() {
		return allergicSource;
	}

	public void setAllergicSource(String allergicSource) {
		this.allergicSource = allergicSource;
	}

	public String getAllergicType() {
		return allergicType;
	}

	public void setAllergicType(String allergicType) {
		this.allergicType = allergicType;
	}

	public String getIfOperation() {
		return ifOperation;
	}

	public void setIfOperation(String ifOperation) {
		this.ifOperation = ifOperation;
	}

	public String getHappenTime() {
		return happenTime;
	}

	public void setHappenTime(String happenTime) {
		this.happenTime = happenTime;
	}

	public String getFindTime() {
		return findTime;
	}

	public void setFindTime(String findTime) {
		this.findTime = findTime;
	}

	public String getCurrentSituation() {
		return currentSituation;
	}

	public void setCurrentSituation(String currentSituation) {
		this.currentSituation = currentSituation;
	}

	public String getFamilyMember() {
		return familyMember;
	}

	public void setFamilyMember(String familyMember) {
		this.familyMember = familyMember;
	}

	public String getMemberSickness() {
		return memberSickness;
	}

	public void setMemberSickness(String memberSickness) {
		this.memberSickness = memberSickness;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// The getClass comparison, rather than instanceof, means an instance of a subclass never
		// equals a plain NarrateSicknessShowRes, even when both have the same sicknessId.
		if (o == null || getClass() != o.getClass())
			return false;
		NarrateSicknessShowRes that = (NarrateSicknessShowRes) o;
		// Objects.equals treats two nulls as equal, so two entries that both lack a sicknessId
		// compare equal, whatever their other fields hold.
		return Objects.equals(sicknessId, that.sicknessId);
	}

	@Override
	public int hashCode() {
		// Hashes the same single field that equals compares, which keeps the equals/hashCode
		// contract. A null id hashes to 31 (Objects.hash of one null element).
		return Objects.hash(sicknessId);
	}
}
