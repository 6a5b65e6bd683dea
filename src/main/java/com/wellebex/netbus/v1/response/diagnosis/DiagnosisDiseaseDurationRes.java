/*
 * Holds one selectable option as a pair: cateValue is the stored value and cateTxt is the text
 * shown for it.
 */
package com.wellebex.netbus.v1.response.diagnosis;

public class DiagnosisDiseaseDurationRes {
	private String cateValue;//枚举value值
    private String cateTxt;//枚举文本值

	public String getCateValue() {
		return cateValue;
	}

	public void setCateValue(String cateValue) {
		this.cateValue = cateValue;
	}

	public String getCateTxt() {
		return cateTxt;
	}

	public void setCateTxt(String cateTxt) {
		this.cateTxt = cateTxt;
	}
}
