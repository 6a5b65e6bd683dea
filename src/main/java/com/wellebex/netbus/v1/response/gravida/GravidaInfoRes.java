/*
 * Holds a summary (expectDate, currentWeek, currentWeekIndex, remindDate, isRemind, birthNum)
 * together with a list of GravidaWeekRes entries. The static parseData reduces such a list to its
 * titles for display. The boxed Integer fields read null when absent.
 */
package com.wellebex.netbus.v1.response.gravida;

import java.util.ArrayList;
import java.util.List;

public class GravidaInfoRes {
	private String expectDate;
	private String currentWeek;
	private String remindDate;
	private Integer birthNum;
	private Integer currentWeekIndex;
	private Integer isRemind;
	private List<GravidaWeekRes> list;

	/**
	 * Maps each entry to its title, keeping list order: three entries give three titles at indices
	 * 0 to 2. The method is static and does not read this.list, so callers pass the list in, for
	 * example getList().
	 */
	public static ArrayList<String> parseData(List<GravidaWeekRes> gravidaWeekList) {
		ArrayList<String> result = new ArrayList<String>();
		// A null input gives an empty list rather than null. A null element inside the list would
		// throw NullPointerException at getTitle().
		if (gravidaWeekList != null)
		{
			for (int i = 0; i < gravidaWeekList.size(); i++)
				result.add(gravidaWeekList.get(i)
						.getTitle());
		}
		return result;
	}

	public String getExpectDate()
	{
		return expectDate;
	}

	public void setExpectDate(String expectDate)
	{
		this.expectDate = expectDate;
	}

	public String getCurrentWeek()
	{
		return currentWeek;
	}

	public void setCurrentWeek(String currentWeek)
	{
		this.currentWeek = currentWeek;
	}

	public Integer getBirthNum()
	{
		return birthNum;
	}

	public void setBirthNum(Integer birthNum)
	{
		this.birthNum = birthNum;
	}

	public String getRemindDate()
	{
		return remindDate;
	}

	public void setRemindDate(String remindDate)
	{
		this.remindDate = remindDate;
	}

	public Integer getCurrentWeekIndex()
	{
		return currentWeekIndex;
	}

	public void setCurrentWeekIndex(Integer currentWeekIndex)
	{
		this.currentWeekIndex = currentWeekIndex;
	}

	public Integer getIsRemind() {
		return isRemind;
	}

	public void setIsRemind(Integer isRemind) {
		this.isRemind = isRemind;
	}

	public List<GravidaWeekRes> getList() {
		return list;
	}

	public void setList(List<GravidaWeekRes> list) {
		this.list = list;
	}
}
