package com.wellebex.server;

import static com.wellebex.server.HospitalServer.KIND_FAIL;
import static com.wellebex.server.HospitalServer.opt;
import static com.wellebex.server.HospitalServer.page;
import static com.wellebex.server.HospitalServer.where;

import com.wellebex.server.HospitalServer.Call;
import com.wellebex.server.HospitalServer.Reply;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Module 60030 of the stand-in server (DepAPI): hospital areas, departments, doctors by department and title,
 * a doctor's page (detail, intro, share), clinic dates, clinics, schedules and their sources, following.
 * Schedules ("schedules" in hospital.json) fall dayOffset days after the server's today; follows are kept in
 * memory per user.
 */
final class DoctorHandlers {

    /** The days ahead that can be booked. */
    static final int CLINIC_DAYS = 7;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ISO_LOCAL_DATE;

    /** user -> the doctors they follow, in the order followed */
    private final Map<String, Set<Long>> follows = new HashMap<>();
    private final HospitalServer s;

    private DoctorHandlers(HospitalServer s) {
        this.s = s;
    }

    static void register(HospitalServer s) {
        DoctorHandlers h = new DoctorHandlers(s);
        s.on("rest/60030/100", call -> s.data.getJSONArray("hosAreas"));
        s.on("rest/60030/101", call -> page(h.sections(where(s.items("sections"), "hosDistId", opt(call.body, "hosDistId"))),
                call.body.optInt("curPage", 1), call.body.optInt("pageSize", 10)));
        s.on("rest/60030/102", call -> new JSONArray(h.sections(s.items("sections"))));
        s.on("rest/60030/103", call -> h.titles());
        s.on("rest/60030/104", h::doctors);
        s.on("rest/60030/105", call -> h.detail(h.doctor(call)));
        s.on("rest/60030/106", call -> h.intro(h.doctor(call)));
        s.on("rest/60030/107", call -> h.share(h.doctor(call)));
        s.on("rest/60030/108", call -> h.follow(call, null));
        s.on("rest/60030/109", call -> h.follow(call, true));
        s.on("rest/60030/110", call -> h.follow(call, false));
        s.on("rest/60030/111", h::myDoctors);
        s.on("rest/60030/112", call -> new JSONObject().put("now", LocalDate.now().toString()).put("count", CLINIC_DAYS));
        s.on("rest/60030/113", h::clinics);
        s.on("rest/60030/114", h::schedules);
        s.on("rest/60030/115", h::sources);
    }

    /** Sections as the app's departments: secId, secName, secText, deptId, hosDistId. */
    private List<JSONObject> sections(List<JSONObject> sections) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject section : sections) {
            out.add(new JSONObject().put("secId", section.getLong("sectId")).put("secName", section.getString("sectName"))
                    .put("secText", section.optString("sectText")).put("deptId", section.getLong("deptId"))
                    .put("hosDistId", section.getLong("hosDistId")));
        }
        return out;
    }

    private JSONArray titles() throws JSONException {
        JSONArray out = new JSONArray();
        JSONObject levels = s.data.getJSONObject("mediLevels");
        for (String title : new String[]{"主任医师", "副主任医师", "主治医师", "住院医师"}) {
            out.put(new JSONObject().put("enumValue", String.valueOf(levels.getInt(title))).put("enumTxt", title));
        }
        return out;
    }

    /** The doctors of a section and a department (all when 0 or absent), of a title level (all when empty), paged. */
    private Object doctors(Call call) throws JSONException {
        String sectId = opt(call.body, "sectId");
        String deptId = opt(call.body, "deptId");
        List<JSONObject> doctors = where(s.items("doctors"), "sectId", "0".equals(sectId) ? null : sectId);
        String title = opt(call.body, "title");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject doctor : doctors) {
            String dept = where(s.items("sections"), "sectId", doctor.getString("sectId")).get(0).getString("deptId");
            if ((deptId == null || "0".equals(deptId) || deptId.equals(dept)) && (title == null || title.isEmpty()
                    || title.equals(String.valueOf(s.data.getJSONObject("mediLevels").getInt(doctor.getString("titleShown")))))) {
                out.add(listed(doctor));
            }
        }
        return page(out, call.body.optInt("curPage", 1), call.body.optInt("pageSize", 10));
    }

    /** A doctor as the lists show one. */
    private JSONObject listed(JSONObject doctor) throws JSONException {
        JSONObject out = new JSONObject().put("docId", doctor.getLong("docId")).put("name", doctor.getString("docName"))
                .put("titleShown", doctor.getString("titleShown")).put("goodAt", doctor.getString("goodAt"))
                .put("headPhoto", doctor.getString("headPhoto")).put("sectId", doctor.getLong("sectId"))
                .put("sectName", s.sectionName(doctor));
        return out.put("hosDistId", where(s.items("sections"), "sectId", doctor.getString("sectId")).get(0).getLong("hosDistId"));
    }

    private JSONObject doctor(Call call) throws Exception {
        List<JSONObject> found = where(s.items("doctors"), "docId", call.body.optString("docId"));
        if (found.isEmpty()) {
            throw new Reply(KIND_FAIL, "医生不存在");
        }
        return found.get(0);
    }

    private JSONObject doctorPage(JSONObject doctor) throws JSONException {
        List<JSONObject> pages = where(s.items("doctorPages"), "docId", doctor.getString("docId"));
        return pages.isEmpty() ? new JSONObject() : pages.get(0);
    }

    private Object detail(JSONObject doctor) throws JSONException {
        int regCount = 0;
        for (JSONObject schedule : where(s.items("schedules"), "docId", doctor.getString("docId"))) {
            regCount += schedule.getJSONArray("sources").length();
        }
        return listed(doctor).put("hosId", s.data.getLong("hosId")).put("hosName", s.data.getString("hosName"))
                .put("regCount", regCount);
    }

    private Object intro(JSONObject doctor) throws JSONException {
        return new JSONObject().put("goodAt", doctor.getString("goodAt")).put("resume", doctorPage(doctor).optString("resume"));
    }

    private Object share(JSONObject doctor) throws JSONException {
        return new JSONObject().put("title", s.data.getString("hosName") + " " + doctor.getString("docName"))
                .put("content", doctor.getString("titleShown") + "，擅长" + doctor.getString("goodAt"))
                .put("url", s.url() + "/page/doctor?docId=" + doctor.getLong("docId"));
    }

    /** Reads (follow null) or sets the user's follow of the doctor; a read without a login is "not followed". */
    private synchronized Object follow(Call call, Boolean follow) throws Exception {
        long docId = doctor(call).getLong("docId");
        if (follow != null || call.user != null) {
            Set<Long> mine = follows.computeIfAbsent(s.user(call).getString("usId"), user -> new LinkedHashSet<>());
            if (follow != null && follow) {
                mine.add(docId);
            } else if (follow != null) {
                mine.remove(docId);
            }
        }
        int count = 0;
        for (Set<Long> docs : follows.values()) {
            count += docs.contains(docId) ? 1 : 0;
        }
        Set<Long> mine = call.user == null ? null : follows.get(call.user);
        return new JSONObject().put("ifShoreUp", mine != null && mine.contains(docId)).put("storeupNum", count);
    }

    private synchronized Object myDoctors(Call call) throws Exception {
        Set<Long> mine = follows.getOrDefault(s.user(call).getString("usId"), new LinkedHashSet<>());
        List<JSONObject> out = new ArrayList<>();
        for (Long docId : mine) {
            out.add(listed(where(s.items("doctors"), "docId", String.valueOf(docId)).get(0)));
        }
        return page(out, call.body.optInt("curPage", 1), call.body.optInt("pageSize", 10));
    }

    /** The doctor's schedules in the area (any when 0), section (any when 0) and date (any when absent), dated. */
    private List<JSONObject> scheduleList(Call call) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject schedule : where(s.items("schedules"), "docId", call.body.optString("docId"))) {
            JSONObject section = where(s.items("sections"), "sectId", schedule.getString("sectId")).get(0);
            String date = LocalDate.now().plusDays(schedule.getInt("dayOffset")).format(DATE);
            String area = call.body.optString("hosDistId", "0");
            String sect = call.body.optString("sectId", "0");
            String day = opt(call.body, "schDate");
            if ((area.equals("0") || area.equals(section.getString("hosDistId"))) && (sect.equals("0") || sect.equals(section.getString("sectId")))
                    && (day == null || day.equals(date))) {
                JSONObject dist = where(s.items("hosAreas"), "hosDistId", section.getString("hosDistId")).get(0);
                out.add(new JSONObject().put("schId", schedule.getLong("schId")).put("docId", schedule.getLong("docId"))
                        .put("schDate", date).put("startTime", schedule.getString("startTime")).put("endTime", schedule.getString("endTime"))
                        .put("regFee", schedule.getDouble("regFee")).put("clinicAddr", schedule.getString("clinicAddr"))
                        .put("remainNo", schedule.getJSONArray("sources").length()).put("sectId", section.getLong("sectId"))
                        .put("sectName", section.getString("sectName")).put("hosDistId", dist.getLong("hosDistId"))
                        .put("hosDistName", dist.getString("distName")));
            }
        }
        return out;
    }

    private Object schedules(Call call) throws JSONException {
        return new JSONArray(scheduleList(call));
    }

    /** The sections in which the doctor has schedules in the area, as clinics. */
    private Object clinics(Call call) throws JSONException {
        JSONObject any = new JSONObject(call.body.toString()).put("sectId", "0");
        any.remove("schDate");
        Map<Long, JSONObject> out = new java.util.LinkedHashMap<>();
        for (JSONObject schedule : scheduleList(new Call(any, call.headers, call.user))) {
            out.put(schedule.getLong("sectId"), new JSONObject().put("clinicId", schedule.getLong("sectId"))
                    .put("clinicName", schedule.getString("sectName")));
        }
        return new JSONArray(out.values());
    }

    private Object sources(Call call) throws Exception {
        List<JSONObject> found = where(s.items("schedules"), "schId", call.body.optString("schId"));
        if (found.isEmpty()) {
            throw new Reply(KIND_FAIL, "排班不存在");
        }
        JSONArray out = new JSONArray();
        JSONArray sources = found.get(0).getJSONArray("sources");
        for (int i = 0; i < sources.length(); i++) {
            out.put(new JSONObject(sources.getJSONObject(i).toString()).put("schId", found.get(0).getLong("schId"))
                    .put("takenStatus", "0").put("timeRemainNo", 1));
        }
        return out;
    }
}
