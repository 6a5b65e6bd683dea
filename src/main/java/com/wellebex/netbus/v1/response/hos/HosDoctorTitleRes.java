/*
 * Pairs an enumValue with its display text enumTxt. toString and the static parseData both expose
 * only the text, so list widgets that print objects or take string lists show enumTxt.
 */
package com.wellebex.netbus.v1.response.hos;

import java.util.ArrayList;
import java.util.List;

public class HosDoctorTitleRes {
	
	private String enumValue;

	private String enumTxt;
	
	public HosDoctorTitleRes() {
		super();
	}

	/**
	 * A convenience constructor that fills both fields at once. The no-argument constructor leaves
	 * both fields null.
	 */
	public HosDoctorTitleRes(String enumValue, String enumTxt) {
		super();
		this.enumValue = enumValue;
		this.enumTxt = enumTxt;
	}

	public String getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(String enumValue) {
		this.enumValue = enumValue;
	}

	public String getEnumTxt() {
		return enumTxt;
	}

	public void setEnumTxt(String enumTxt) {
		this.enumTxt = enumTxt;
	}

	@Override
	public String toString() {
		return this.getEnumTxt();
	}
	/**
	 * A null list gives an empty list. Otherwise each entry's enumTxt is added in input order,
	 * with null texts kept as null elements.
	 */
	public static ArrayList<String> parseData(List<HosDoctorTitleRes> hosDocTitleList){
		ArrayList<String> parseData = new ArrayList<String>();
		if(hosDocTitleList != null){
			for(int i=0; i<hosDocTitleList.size();i++){
				parseData.add(hosDocTitleList.get(i).getEnumTxt());
			}
		}
		return parseData;
	}
}
