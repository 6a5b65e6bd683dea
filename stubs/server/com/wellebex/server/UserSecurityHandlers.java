package com.wellebex.server;

import static com.wellebex.server.HospitalServer.KIND_FAIL;
import static com.wellebex.server.HospitalServer.opt;
import static com.wellebex.server.HospitalServer.where;

import com.wellebex.server.HospitalServer.Call;
import com.wellebex.server.HospitalServer.Reply;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;

/**
 * Udb module 10004 of the stand-in server (UserSecurityRequestManager): the user's three secret
 * questions, their switch (answering them may stand in for the password when it is forgotten) and the
 * password check.
 */
final class UserSecurityHandlers {

    private UserSecurityHandlers() {
    }

    static void register(HospitalServer s) {
        s.on("udb/10004/102", call -> s.data.getJSONArray("securityQuestions"));
        s.on("udb/10004/101", call -> questionsOf(s, s.user(call)));
        s.on("udb/10004/103", call -> checkPassword(s, call));
        s.on("udb/10004/104", call -> setQuestions(s, call));
        s.onOpen("udb/10004/105", call -> checkAnswer(s, call));
        s.on("udb/10004/106", call -> new JSONObject().put("flag", s.user(call).has("answers")));
        s.on("udb/10004/107", call -> setSwitch(s, call));
        s.on("udb/10004/108", call -> new JSONObject().put("status", s.user(call).optInt("questionSwitch")));
    }

    /** The user's questions, without their answers. */
    private static Object questionsOf(HospitalServer s, JSONObject user) throws Exception {
        JSONArray out = new JSONArray();
        JSONObject answers = user.optJSONObject("answers");
        for (Iterator<String> ids = answers == null ? null : answers.keys(); ids != null && ids.hasNext(); ) {
            out.put(where(s.items("securityQuestions"), "questionId", ids.next()).get(0));
        }
        return out;
    }

    private static Object checkPassword(HospitalServer s, Call call) throws Exception {
        if (!UserHandlers.passwordMatches(s, s.user(call), opt(call.body, "password"))) {
            throw new Reply(KIND_FAIL, "密码错误");
        }
        return null;
    }

    /** Three different known questions, each with an answer. */
    private static Object setQuestions(HospitalServer s, Call call) throws Exception {
        JSONObject user = s.user(call);
        JSONObject answers = new JSONObject();
        for (int i = 1; i <= 3; i++) {
            String id = opt(call.body, "questionId" + i);
            String answer = call.body.optString("answer" + i).trim();
            List<JSONObject> known = where(s.items("securityQuestions"), "questionId", id);
            if (id == null || id.isEmpty() || known.isEmpty() || answers.has(id) || answer.isEmpty()) {
                throw new Reply(KIND_FAIL, "请选择三个不同的问题并填写答案");
            }
            answers.put(id, answer);
        }
        user.put("answers", answers);
        return null;
    }

    /** For a forgotten password: the answer to one of the phone's user's questions, when the switch is on. */
    private static Object checkAnswer(HospitalServer s, Call call) throws Exception {
        JSONObject user = s.userByPhone(opt(call.body, "phoneNo"));
        if (user == null) {
            throw new Reply(KIND_FAIL, "该手机号未注册");
        }
        if (user.optInt("questionSwitch") != 1) {
            throw new Reply(KIND_FAIL, "未开启安全问题找回密码");
        }
        JSONObject answers = user.getJSONObject("answers");
        String answer = answers.optString(call.body.optString("questionId"));
        if (answer.isEmpty() || !answer.equals(call.body.optString("answer").trim())) {
            throw new Reply(KIND_FAIL, "答案错误");
        }
        return null;
    }

    /** 1 on (only with questions set), 0 off. */
    private static Object setSwitch(HospitalServer s, Call call) throws Exception {
        JSONObject user = s.user(call);
        int status = call.body.optInt("status", -1);
        if (status != 0 && status != 1) {
            throw new Reply(KIND_FAIL, "参数错误");
        }
        if (status == 1 && !user.has("answers")) {
            throw new Reply(KIND_FAIL, "请先设置安全问题");
        }
        user.put("questionSwitch", status);
        return null;
    }
}
