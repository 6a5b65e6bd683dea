/*
 * Turns millisecond timestamps given as decimal strings into display labels for the message lists;
 * any parse or formatting failure yields an empty string.
 */
package com.wellebex.message.v1.util;

import com.wellebex.core.util.Handler_Time;

import java.util.Calendar;

public class NotificationTimeUtil {

	/**
	 * 消息列表日期格式化，毫秒时间戳转为月日标签
	 * */
	public static String getFormattedDay(String date) {
		String formattedStr = "";
		try {
			// A null or non-numeric string throws here, and the swallowed exception leaves the
			// empty label.
			Long millis = Long.parseLong(date);
			Handler_Time time = Handler_Time.getInstance(millis);
			formattedStr = time.getMMDDLabel();
		} catch (Exception e) {
		}
		return formattedStr;
	}

	/**
	 * 消息时间格式化：今天为HH:mm，昨天为"昨天 HH:mm"，更早为日期加HH:mm
	 * */
	public static String getFormattedDate(String date) {
		String formattedStr = "";
		try {
			Long millis = Long.parseLong(date);
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.MILLISECOND, 0);
			// zero is midnight today in the default time zone.
			long zero = calendar.getTimeInMillis();
			calendar.set(Calendar.MONTH, 0);
			calendar.set(Calendar.DAY_OF_MONTH, 1);
			Handler_Time time = Handler_Time.getInstance(millis);
			// Example: a timestamp one hour after midnight shows HH:mm, one from three hours
			// before midnight falls within the previous 86400000 ms and gets the yesterday prefix,
			// and anything older shows the full date.
			if (millis > zero) {
				StringBuffer today = new StringBuffer(time.getHourStr());
				formattedStr = today.append(":").append(time.getMinuteStr())
						.toString();
			} else if (millis > zero - 24 * 60 * 60 * 1000) {
				StringBuffer yesterday = new StringBuffer();
				formattedStr = yesterday.append("昨天").append(" ").append(time.getHourStr()).append(":")
						.append(time.getMinuteStr()).toString();
			} else {
				StringBuffer yyyyMMdd = new StringBuffer(time.getYYYYMMDD());
				formattedStr = yyyyMMdd.append(" ").append(time.getHourStr()).append(":")
						.append(time.getMinuteStr()).toString();
			}
		} catch (Exception e) {
		}
		return formattedStr;
	}

}
