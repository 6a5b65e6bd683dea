package com.wellebex.server;

import static com.wellebex.server.HospitalServer.KIND_FAIL;

import com.wellebex.server.HospitalServer.Call;
import com.wellebex.server.HospitalServer.Reply;

import org.json.JSONException;
import org.json.JSONObject;

/** Module 60020 of the stand-in server (MenuRequestManager): about, feedback, hotlines, help, upgrade. */
final class MenuHandlers {

    private MenuHandlers() {
    }

    static void register(HospitalServer s) {
        s.on("rest/60020/101", call -> new JSONObject().put("cateValue", s.data.getString("about")));
        s.on("rest/60020/102", call -> feedback(s, call));
        s.on("rest/60020/103", call -> s.data.getJSONArray("hotlines"));
        s.on("rest/60020/104", call -> new JSONObject().put("cateValue", s.data.getString("help")));
        s.on("rest/60020/105", call -> upgrade(s, call));
    }

    /** Keeps the feedback; its content is required. */
    private static Object feedback(HospitalServer s, Call call) throws Exception {
        if (call.body.optString("content").trim().isEmpty()) {
            throw new Reply(KIND_FAIL, "请填写反馈内容");
        }
        s.feedbacks.put(new JSONObject(call.body.toString()).put("user", call.user));
        return null;
    }

    /** The newest version for the app's terminal and version type; isUp 1 when it is newer than the app's. */
    private static Object upgrade(HospitalServer s, Call call) throws Exception {
        JSONObject newest = null;
        for (JSONObject version : s.items("versions")) {
            if (version.getInt("terminalType") == call.body.optInt("terminalType")
                    && version.getInt("versionType") == call.body.optInt("versionType")
                    && (newest == null || compare(version.getString("curUpVersion"), newest.getString("curUpVersion")) > 0)) {
                newest = version;
            }
        }
        if (newest == null) {
            throw new Reply(KIND_FAIL, "没有可用的版本");
        }
        int isUp = compare(newest.getString("curUpVersion"), call.body.optString("curUpVersion")) > 0 ? 1 : 0;
        return new JSONObject(newest.toString()).put("isUp", isUp).put("hosName", s.data.getString("hosName"));
    }

    /** Compares dotted version numbers ("1.10" > "1.9"); a missing or non-numeric part counts as 0. */
    private static int compare(String a, String b) throws JSONException {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(number(x, i), number(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
