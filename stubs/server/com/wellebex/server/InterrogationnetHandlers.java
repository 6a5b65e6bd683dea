package com.wellebex.server;

import static com.wellebex.server.HospitalServer.KIND_FAIL;
import static com.wellebex.server.HospitalServer.opt;
import static com.wellebex.server.HospitalServer.page;
import static com.wellebex.server.HospitalServer.where;

import com.wellebex.server.HospitalServer.Call;
import com.wellebex.server.HospitalServer.Reply;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Module 60370 of the stand-in server (InterrogationnetRequestManager), the e-consultation: doctors with
 * their consultation services (seeded consBizs), and the users' consultations: created unpaid with the
 * pay time-out of the settings, liked, finished.
 */
final class InterrogationnetHandlers {

    private static final String WAITING = "1";
    private static final String FINISHED = "2";

    private InterrogationnetHandlers() {
    }

    static void register(HospitalServer s) {
        List<JSONObject> consultations = new ArrayList<>();
        s.on("rest/60370/100", call -> doctors(s, call, consultations));
        s.on("rest/60370/110", call -> new JSONArray(services(s, doctor(s, call.body.optString("docId")))));
        s.on("rest/60370/120", call -> create(s, call, consultations));
        s.on("rest/60370/130", call -> list(s, call, consultations));
        s.on("rest/60370/140", call -> detail(consultation(s, call, consultations)));
        s.on("rest/60370/150", call -> like(s, call, consultations));
        s.on("rest/60370/160", call -> finish(s, call, consultations));
    }

    private static JSONObject doctor(HospitalServer s, String docId) throws Exception {
        List<JSONObject> found = where(s.items("doctors"), "docId", docId);
        if (docId.isEmpty() || found.isEmpty()) {
            throw new Reply(KIND_FAIL, "医生不存在");
        }
        return found.get(0);
    }

    /** The doctor's open services. */
    private static List<JSONObject> services(HospitalServer s, JSONObject doctor) throws Exception {
        return where(where(s.items("consBizs"), "docId", doctor.getString("docId")), "dcbStatus", "1");
    }

    /** The doctor as the list shows him: section, hospital, level (from his title), services, counts. */
    private static JSONObject listed(HospitalServer s, JSONObject doctor, List<JSONObject> consultations) throws Exception {
        int level = s.data.getJSONObject("mediLevels").optInt(doctor.getString("titleShown"));
        List<JSONObject> his = where(consultations, "docId", doctor.getString("docId"));
        return new JSONObject(doctor.toString())
                .put("sectName", s.sectionName(doctor))
                .put("hosId", s.data.getString("hosId")).put("hosName", s.data.getString("hosName"))
                .put("mediLevel", level).put("mediLevelName", doctor.getString("titleShown"))
                .put("isExpert", level > 0 && level <= 2 ? 1 : 0)
                .put("consBizs", new JSONArray(services(s, doctor)))
                .put("oltCount", his.size()).put("likeNum", where(his, "likeFlag", "1").size());
    }

    /** Doctors with an open service, by level, service type and section, paged. */
    private static Object doctors(HospitalServer s, Call call, List<JSONObject> consultations) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        String level = opt(call.body, "mediLevel");
        String consType = opt(call.body, "consType");
        for (JSONObject doctor : where(s.items("doctors"), "sectId", opt(call.body, "sectId"))) {
            JSONObject shown = listed(s, doctor, consultations);
            List<JSONObject> services = where(services(s, doctor), "consType", consType);
            if (!services.isEmpty() && (level == null || level.equals(shown.getString("mediLevel")))) {
                found.add(shown);
            }
        }
        return page(found, call.body.optInt("pageNum", 1), call.body.optInt("pageSize", 10));
    }

    /** A consultation of one of the user's patients with an open service of the doctor; unpaid. */
    private static Object create(HospitalServer s, Call call, List<JSONObject> consultations) throws Exception {
        JSONObject user = s.user(call);
        List<JSONObject> patients = where(s.items("patients"), "patId", call.body.optString("patId"));
        if (call.body.optString("patId").isEmpty() || where(patients, "usId", user.getString("usId")).isEmpty()) {
            throw new Reply(KIND_FAIL, "就诊人不存在");
        }
        JSONObject doctor = doctor(s, call.body.optString("docId"));
        List<JSONObject> service = where(services(s, doctor), "dcbId", call.body.optString("dcbId"));
        if (call.body.optString("dcbId").isEmpty() || service.isEmpty()) {
            throw new Reply(KIND_FAIL, "该问诊服务未开通");
        }
        if (call.body.optString("patWords").trim().isEmpty()) {
            throw new Reply(KIND_FAIL, "请描述您的病情");
        }
        JSONObject shown = listed(s, doctor, consultations);
        JSONObject biz = service.get(0);
        long now = System.currentTimeMillis();
        String timeout = where(s.items("sysConfigs"), "paramcode", "pay_timeout").get(0).getString("value");
        long expire = now + Long.parseLong(timeout) * 60000;
        long consId = s.newId();
        consultations.add(new JSONObject().put("consId", consId).put("usId", user.getString("usId"))
                .put("patId", patients.get(0).getLong("patId")).put("patName", patients.get(0).getString("patName"))
                .put("docId", doctor.getLong("docId")).put("docName", doctor.getString("docName"))
                .put("titleShown", doctor.getString("titleShown")).put("mediLevelName", shown.getString("mediLevelName"))
                .put("headPhoto", doctor.getString("headPhoto")).put("sectName", shown.getString("sectName"))
                .put("hosId", shown.getLong("hosId")).put("hosName", shown.getString("hosName"))
                .put("consType", biz.getString("consType")).put("consTypeName", biz.getString("consTypeName"))
                .put("consPrice", biz.getDouble("consPrice")).put("selfFee", biz.getDouble("consPrice"))
                .put("patWords", call.body.getString("patWords").trim())
                .put("consStatus", WAITING).put("consStatusName", "待接诊").put("payStatus", 0).put("likeFlag", "0")
                .put("createTime", time(now)).put("expire", expire).put("expireTime", time(expire)));
        return new JSONObject().put("consId", consId);
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** The user's consultations, of a patient and a doctor when given, newest first, paged. */
    private static Object list(HospitalServer s, Call call, List<JSONObject> consultations) throws Exception {
        List<JSONObject> own = where(consultations, "usId", s.user(call).getString("usId"));
        own = where(where(own, "patId", opt(call.body, "patId")), "docId", opt(call.body, "docId"));
        List<JSONObject> found = new ArrayList<>();
        for (int i = own.size() - 1; i >= 0; i--) {
            found.add(detail(own.get(i)));
        }
        return page(found, call.body.optInt("pageNum", 1), call.body.optInt("pageSize", 10));
    }

    private static JSONObject consultation(HospitalServer s, Call call, List<JSONObject> consultations) throws Exception {
        String consId = call.body.optString("consId");
        List<JSONObject> found = where(where(consultations, "usId", s.user(call).getString("usId")), "consId", consId);
        if (consId.isEmpty() || found.isEmpty()) {
            throw new Reply(KIND_FAIL, "问诊不存在");
        }
        return found.get(0);
    }

    /** The consultation with the seconds left to pay. */
    private static JSONObject detail(JSONObject consultation) throws Exception {
        long left = consultation.getInt("payStatus") == 0 ? consultation.getLong("expire") - System.currentTimeMillis() : 0;
        return new JSONObject(consultation.toString()).put("payCountDown", Math.max(left, 0) / 1000);
    }

    /** likeType 1 likes, 0 takes the like back; isSuccess tells whether that changed anything. */
    private static Object like(HospitalServer s, Call call, List<JSONObject> consultations) throws Exception {
        JSONObject consultation = consultation(s, call, consultations);
        String like = call.body.optString("likeType");
        if (!like.equals("0") && !like.equals("1")) {
            throw new Reply(KIND_FAIL, "参数错误");
        }
        boolean changed = !like.equals(consultation.getString("likeFlag"));
        consultation.put("likeFlag", like);
        return new JSONObject().put("isSuccess", changed);
    }

    /** Finishes the consultation, or without consId every one of the user's. */
    private static Object finish(HospitalServer s, Call call, List<JSONObject> consultations) throws Exception {
        List<JSONObject> done = new ArrayList<>();
        if (call.body.isNull("consId")) {
            done.addAll(where(consultations, "usId", s.user(call).getString("usId")));
        } else {
            done.add(consultation(s, call, consultations));
        }
        for (JSONObject consultation : done) {
            consultation.put("consStatus", FINISHED).put("consStatusName", "已完成");
        }
        return null;
    }
}
