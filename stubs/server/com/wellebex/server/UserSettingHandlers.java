package com.wellebex.server;

import static com.wellebex.server.HospitalServer.KIND_FAIL;

import com.wellebex.server.HospitalServer.Call;
import com.wellebex.server.HospitalServer.Reply;

import org.json.JSONObject;

/**
 * Modules 60290 (the hospital's) and 80290 (the cloud's) of the stand-in server (UserSettingRequestManager):
 * each user's push settings, one record per module, made on the first read with everything on.
 */
final class UserSettingHandlers {

    private UserSettingHandlers() {
    }

    static void register(HospitalServer s) {
        for (String module : new String[]{"60290", "80290"}) {
            s.on("rest/" + module + "/100", call -> settings(s, call, module));
            s.on("rest/" + module + "/110", call -> save(s, call, module));
        }
    }

    private static JSONObject settings(HospitalServer s, Call call, String module) throws Exception {
        JSONObject user = s.user(call);
        JSONObject set = user.optJSONObject("push" + module);
        if (set == null) {
            set = new JSONObject().put("id", s.newId()).put("page_visible_down", 1).put("app_visible_down", 1);
            user.put("push" + module, set);
        }
        return set;
    }

    /** pushSet 1 lets the app's pushes through, 0 stops them, on the user's record setId. */
    private static Object save(HospitalServer s, Call call, String module) throws Exception {
        JSONObject set = settings(s, call, module);
        int pushSet = call.body.optInt("pushSet", -1);
        if (set.getLong("id") != call.body.optLong("setId")) {
            throw new Reply(KIND_FAIL, "设置不存在");
        }
        if (pushSet != 0 && pushSet != 1) {
            throw new Reply(KIND_FAIL, "参数错误");
        }
        set.put("app_visible_down", pushSet);
        return null;
    }
}
