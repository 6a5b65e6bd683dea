/*
 * Wraps a Calendar set from a millisecond time or from parsed text, and formats parts of it.
 * getInstance(String) treats nine or more digits as milliseconds; otherwise it tries, in PATTERNS
 * order, each pattern whose length equals the text's, and throws ParseException when none fits.
 * The Calendar uses the default time zone and is returned as is by getCalendar, so changes to it
 * alter every later string.
 */
package com.wellebex.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 时间格式化：持有一个 Calendar，按需取月、日、星期、时、分等文字
 */
public class Handler_Time {

    /**
     * Indexed by DAY_OF_WEEK - 1, since Calendar counts Sunday as 1.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyyMMdd"};

    private final Calendar calendar = Calendar.getInstance();

    private Handler_Time(long ms) {
        calendar.setTimeInMillis(ms);
    }

    /**
     * @param time 毫秒时间戳，或 yyyy-MM-dd HH:mm:ss、yyyy-MM-dd HH:mm、yyyy-MM-dd、yyyyMMdd 格式的时间
     */
    public static Handler_Time getInstance(String time) throws ParseException {
        // A null argument throws NullPointerException here.
        String text = time.trim();
        // Eight digits are not taken as a timestamp, so yyyyMMdd text reaches the patterns.
        if (text.matches("\\d{9,}")) {
            return new Handler_Time(Long.parseLong(text));
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            // Non-lenient parsing rejects out-of-range fields, such as month 13, instead of
            // rolling them over.
            format.setLenient(false);
            try {
                // A pattern is tried only when the text has its length of 19, 16, 10 or 8
                // characters; text of any other length is rejected.
                if (text.length() == pattern.length()) {
                    return new Handler_Time(format.parse(text).getTime());
                }
            } catch (ParseException e) {
                // 下一种格式
            }
        }
        // Carries the original text with error offset 0.
        throw new ParseException(time, 0);
    }

    public static Handler_Time getInstance(Long ms) {
        // A null argument throws NullPointerException when it is unboxed.
        return new Handler_Time(ms);
    }

    public Calendar getCalendar() {
        return calendar;
    }

    /**
     * 两位月份，如 03
     */
    public String getMonthStr() {
        // MONTH is 0-based, so 2 becomes "03".
        return twoDigits(calendar.get(Calendar.MONTH) + 1);
    }

    /**
     * 两位日，如 09
     */
    public String getDayStr() {
        return twoDigits(calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 周一 … 周日
     */
    public String getDayOfWeekStr() {
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * yyyy-MM-dd
     */
    public String getYYYYMMDD() {
        // The year is not padded.
        return calendar.get(Calendar.YEAR) + "-" + getMonthStr() + "-" + getDayStr();
    }

    public String getHourStr() {
        return twoDigits(calendar.get(Calendar.HOUR_OF_DAY));
    }

    public String getMinuteStr() {
        return twoDigits(calendar.get(Calendar.MINUTE));
    }

    /**
     * 月日标签，如 3月9日
     */
    public String getMMDDLabel() {
        // Unlike getMonthStr, nothing is padded: month index 2 and day 9 give 3月9日.
        return (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
    }

    private static String twoDigits(int value) {
        // Pads single digits only, e.g. 7 becomes "07".
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
