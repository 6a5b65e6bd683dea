/*
 * Pairs a date value with display text for one clinic date. One parseData turns a HosClinicDateRes
 * into a list of these pairs, and the other turns such a list into an array of just the texts. The
 * first overload's output is the natural input of the second.
 */
package com.wellebex.doctor.v1.entity;

import com.ali.fixHelper;
import com.wellebex.core.util.Handler_Time;
import com.wellebex.netbus.v1.response.hos.HosClinicDateRes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HosClinicDateEntity {

    private String value;
    private String txt;

    static { fixHelper.fixfunc(new int[]{8236, 1}); }

    public HosClinicDateEntity() { }

    public HosClinicDateEntity(String value, String txt) {
        this.value = value;
        this.txt = txt;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    /**
     * Each pass first adds one day to timeHandler's calendar and then formats an entry, so with
     * count 3 there are three entries for successive days. A null response, a null now, or a count
     * of 0 or below yields an empty list, never null.
     */
    public static List<HosClinicDateEntity> parseData(HosClinicDateRes clinicDateRes) {
        List<HosClinicDateEntity> list = new ArrayList<>();
        if (clinicDateRes != null) {
            String now = clinicDateRes.getNow();
            int count = clinicDateRes.getCount();
            if (now != null && count != 0) {
                // Any exception, such as now failing to parse, is swallowed. Entries added before
                // the failure stay, so the list can be shorter than count.
                try {
                    Handler_Time timeHandler = Handler_Time.getInstance(now);
                    for (int i = 0; i < count; i ++) {
                        timeHandler.getCalendar().add(Calendar.DATE, 1);
                        // The text is the month string, a hyphen, the day string, a space, then
                        // the weekday string; the value is the YYYYMMDD form from the same
                        // handler.
                        String txt = new StringBuffer()
                                .append(timeHandler.getMonthStr())
                                .append("-")
                                .append(timeHandler.getDayStr())
                                .append(" ")
                                .append(timeHandler.getDayOfWeekStr())
                                .toString();
                        list.add(new HosClinicDateEntity(timeHandler.getYYYYMMDD(), txt));
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        }

        return list;
    }

    /**
     * Texts keep the list's order, and a null txt leaves a null slot. A null list throws
     * NullPointerException at size().
     */
    public static String[] parseData(List<HosClinicDateEntity> clinicDateList) {
        String[] textArray = new String[clinicDateList.size()];
        for (int i = 0; i < clinicDateList.size(); i++) {
            textArray[i] = clinicDateList.get(i).getTxt();
        }
        return textArray;
    }

    @Override
	public String toString() {
		return txt;
	}
}
