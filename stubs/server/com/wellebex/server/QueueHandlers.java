package com.wellebex.server;

import static com.wellebex.server.HospitalServer.KIND_FAIL;
import static com.wellebex.server.HospitalServer.where;

import com.wellebex.server.HospitalServer.Call;
import com.wellebex.server.HospitalServer.Reply;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Module 60390 of the stand-in server (QueueRequestManager): the waiting queues of a patient (seeded
 * "queues": the number called now, the patient's number, minutes per patient) and their call reminders.
 * A reminder is due once the patient has at most its count of people ahead: the next list of that patient
 * then carries it once as notifyRecord (the app's call alert), as a push would.
 */
final class QueueHandlers {

    private static final String[] QUEUE = {"queId", "deptName", "docName", "location", "schType", "visitDesc"};

    private QueueHandlers() {
    }

    static void register(HospitalServer s) {
        s.on("rest/60390/100", call -> list(s, call));
        s.on("rest/60390/101", call -> add(s, call));
        s.on("rest/60390/102", call -> delete(s, call));
    }

    /** The user's patient of the call's patId. */
    private static JSONObject patient(HospitalServer s, Call call) throws Exception {
        String usId = s.user(call).getString("usId");
        for (JSONObject patient : where(s.items("patients"), "patId", call.body.optString("patId"))) {
            if (usId.equals(patient.optString("usId"))) {
                return patient;
            }
        }
        throw new Reply(KIND_FAIL, "就诊人不存在");
    }

    /** The queue of the call's queId that the user's patient stands in. */
    private static JSONObject queue(HospitalServer s, Call call) throws Exception {
        JSONObject patient = patient(s, call);
        List<JSONObject> found = where(where(s.items("queues"), "queId", call.body.optString("queId")),
                "patId", patient.getString("patId"));
        if (call.body.optString("queId").isEmpty() || found.isEmpty()) {
            throw new Reply(KIND_FAIL, "排队信息不存在");
        }
        return found.get(0);
    }

    private static Object list(HospitalServer s, Call call) throws Exception {
        JSONObject patient = patient(s, call);
        JSONArray out = new JSONArray();
        for (JSONObject queue : where(s.items("queues"), "patId", patient.getString("patId"))) {
            int ahead = queue.getInt("patientNo") - queue.getInt("currentNo");
            JSONObject reminder = queue.optJSONObject("reminder");
            JSONObject item = new JSONObject(queue, QUEUE)
                    .put("name", patient.getString("patName"))
                    .put("currentRecord", new JSONObject().put("queNo", queue.getInt("currentNo")))
                    .put("patientRecord", new JSONObject().put("queNo", queue.getInt("patientNo"))
                            .put("patName", patient.getString("patName")))
                    .put("beforeTeamNum", ahead)
                    .put("intervalTime", "约" + ahead * queue.getInt("minutesEach") + "分钟")
                    .put("isQueued", reminder != null)
                    .put("notify", reminder == null ? 0 : reminder.getInt("notify"));
            if (reminder != null && ahead <= reminder.getInt("notify") && !reminder.optBoolean("called")) {
                reminder.put("called", true);
                item.put("notifyRecord", new JSONObject(item.getJSONObject("patientRecord").toString())
                        .put("ring", reminder.getBoolean("ring")).put("vibrate", reminder.getBoolean("vibrate")));
            }
            out.put(item);
        }
        return out;
    }

    private static Object add(HospitalServer s, Call call) throws Exception {
        JSONObject queue = queue(s, call);
        int notify = call.body.optInt("notify");
        if (notify < 1) {
            throw new Reply(KIND_FAIL, "请选择提前提醒的人数");
        }
        queue.put("reminder", new JSONObject().put("notify", notify)
                .put("ring", call.body.optBoolean("isRing")).put("vibrate", call.body.optBoolean("isVibrate")));
        return null;
    }

    private static Object delete(HospitalServer s, Call call) throws Exception {
        if (queue(s, call).remove("reminder") == null) {
            throw new Reply(KIND_FAIL, "没有设置提醒");
        }
        return null;
    }
}
