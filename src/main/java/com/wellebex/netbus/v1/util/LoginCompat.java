/*
 * Builds items for the department filter box, using names recorded from department lists passed in
 * earlier. Names live in a static map shared by both methods, which are synchronized on the class.
 * Call putSections with a list first; otherwise any non-zero id falls back to the default label.
 */
package com.wellebex.netbus.v1.util;

import com.wellebex.base.view.CustomSpinnperItem;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 科室筛选框的项：科室的名称取自服务器给过的科室列表
 */
public class LoginCompat {

    /**
     * Maps a secId to its name. It is static, so names persist across calls and screens within the
     * process.
     */
    private static final Map<Long, String> SECTION_NAMES = new HashMap<Long, String>();

    /** 记下科室的名称 */
    public static synchronized void putSections(List<HosOffListRes> sections) {
        // A null list throws NullPointerException when iterated. A repeated secId overwrites the
        // earlier name, so the last one wins.
        for (HosOffListRes section : sections) {
            SECTION_NAMES.put(section.getSecId(), section.getSecName());
        }
    }

    /**
     * @param sectionId 科室，0 为全部科室
     * @param hosAreaId 院区（科室名称不因院区而异）
     */
    public static synchronized CustomSpinnperItem getCustomSpinnperItem(long sectionId, long hosAreaId) {
        String name = sectionId == 0 ? "全部科室" : SECTION_NAMES.get(sectionId);
        // The item id is the section id as text. Id 0 gives the label for all departments. An id
        // never recorded, or recorded with a null name, gets the fallback label. For example, with
        // secId 12 recorded as the name A, a call with 12 gives the item "12" labelled A.
        return new CustomSpinnperItem(String.valueOf(sectionId), name == null ? "本科室" : name);
    }
}
