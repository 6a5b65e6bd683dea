package com.wellebex.server;

import static com.wellebex.server.HospitalServer.KIND_FAIL;
import static com.wellebex.server.HospitalServer.md5;
import static com.wellebex.server.HospitalServer.opt;
import static com.wellebex.server.HospitalServer.page;
import static com.wellebex.server.HospitalServer.where;

import com.wellebex.server.HospitalServer.Call;
import com.wellebex.server.HospitalServer.Reply;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Module 60010 of the stand-in server (MainRequestManager): banners, recommended doctors, menus, dictionaries, settings, areas, search. */
final class MainHandlers {

    private MainHandlers() {
    }

    static void register(HospitalServer s) {
        s.on("rest/60010/100", call -> advertise(s, call));
        s.on("rest/60010/102", call -> search(s, call, false));
        s.on("rest/60010/103", call -> s.withImages(where(s.items("banners"), "bannerType", opt(call.body, "bannerType")), "cover"));
        s.on("rest/60010/104", call -> recommendedDoctors(s));
        s.on("rest/60010/105", call -> s.withImages(where(s.items("naviMenus"), "module", opt(call.body, "module")), "img"));
        s.on("rest/60010/106", call -> sysEnum(s, call));
        s.on("rest/60010/109", call -> sysConfig(s, call));
        s.on("rest/60010/110", call -> areaConfig(s, call));
        s.on("rest/60010/111", call -> sysConfigV2(s, call));
        s.on("rest/60010/125", call -> search(s, call, true));
        s.on("area", call -> s.data.getJSONArray("areas"));
    }

    /** The first banner of the ad's type, or nothing. */
    private static Object advertise(HospitalServer s, Call call) throws JSONException {
        List<JSONObject> ads = where(s.items("banners"), "bannerType", opt(call.body, "bannerType"));
        return ads.isEmpty() ? null : ads.get(0);
    }

    /** The doctors that the hospital recommends, with their section's name. */
    private static Object recommendedDoctors(HospitalServer s) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject doctor : where(s.items("doctors"), "recommend", "true")) {
            out.put(new JSONObject().put("docId", doctor.getLong("docId")).put("name", doctor.getString("docName"))
                    .put("titleShown", doctor.getString("titleShown")).put("goodAt", doctor.getString("goodAt"))
                    .put("headPhoto", doctor.getString("headPhoto")).put("sectId", doctor.getLong("sectId"))
                    .put("sectName", s.sectionName(doctor)));
        }
        return out;
    }

    private static Object sysEnum(HospitalServer s, Call call) throws Exception {
        JSONObject entries = s.data.getJSONObject("enums").optJSONObject(call.body.optString("enumType"));
        if (entries == null) {
            throw new Reply(KIND_FAIL, "字典不存在");
        }
        return entries;
    }

    /** The settings of a module, parameter code and channel (absent: any). */
    private static List<JSONObject> configs(HospitalServer s, Call call) throws JSONException {
        List<JSONObject> found = where(s.items("sysConfigs"), "module", opt(call.body, "module"));
        found = where(found, "paramcode", opt(call.body, "paramcode"));
        found = where(found, "channel", opt(call.body, "channel"));
        for (JSONObject config : found) {
            config.put("hosId", s.data.getString("hosId"));
        }
        return found;
    }

    private static Object sysConfig(HospitalServer s, Call call) throws Exception {
        List<JSONObject> found = configs(s, call);
        if (found.isEmpty()) {
            throw new Reply(KIND_FAIL, "系统参数不存在");
        }
        return found.get(0);
    }

    /** The matching settings and their md5; without them when the app's md5Key is already that md5. */
    private static Object sysConfigV2(HospitalServer s, Call call) throws Exception {
        JSONArray found = new JSONArray(configs(s, call));
        String md5 = md5(found.toString());
        boolean unchanged = md5.equals(call.body.optString("md5Key"));
        return new JSONObject().put("md5Key", md5).put("list", unchanged ? new JSONArray() : found);
    }

    /** The area file's md5 and address, or nothing when the app's md5 is already that md5. */
    private static Object areaConfig(HospitalServer s, Call call) throws Exception {
        String md5 = md5(s.data.getJSONArray("areas").toString());
        if (md5.equals(call.body.optString("md5"))) {
            return null;
        }
        return new JSONObject().put("md5", md5).put("url", s.url() + "/area");
    }

    /** Doctors (name, skills, section), sections (name, text) and, in v2, departments whose text holds the key word. */
    private static Object search(HospitalServer s, Call call, boolean withDept) throws Exception {
        String keyWord = call.body.optString("keyWord").trim();
        if (keyWord.isEmpty()) {
            throw new Reply(KIND_FAIL, "请输入搜索内容");
        }
        int curPage = call.body.optInt("curPage", 1);
        int pageSize = call.body.optInt("pageSize", 10);
        String type = opt(call.body, "type");
        JSONObject result = new JSONObject();
        if (type == null || type.equals("doctor")) {
            List<JSONObject> doctors = new ArrayList<>();
            for (JSONObject doctor : s.items("doctors")) {
                doctors.add(new JSONObject(doctor.toString()).put("sectName", s.sectionName(doctor)));
            }
            result.put("Doctor", page(matching(doctors, keyWord, "docName", "goodAt", "sectName"), curPage, pageSize));
        }
        if (type == null || type.equals("section")) {
            result.put("Section", page(matching(s.items("sections"), keyWord, "sectName", "sectText"), curPage, pageSize));
        }
        if (withDept && (type == null || type.equals("dept"))) {
            result.put("Dept", page(matching(s.items("depts"), keyWord, "deptName"), curPage, pageSize));
        }
        return result;
    }

    private static List<JSONObject> matching(List<JSONObject> items, String keyWord, String... fields) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject item : items) {
            for (String field : fields) {
                if (item.optString(field).contains(keyWord)) {
                    out.add(item);
                    break;
                }
            }
        }
        return out;
    }
}
