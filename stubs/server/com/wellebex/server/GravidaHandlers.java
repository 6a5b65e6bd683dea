package com.wellebex.server;

import static com.wellebex.server.HospitalServer.KIND_FAIL;
import static com.wellebex.server.HospitalServer.opt;
import static com.wellebex.server.HospitalServer.where;

import com.wellebex.server.HospitalServer.Call;
import com.wellebex.server.HospitalServer.Reply;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.List;

/**
 * Module 60350 of the stand-in server (GravidaRequestManager): the pregnancy exams (seeded), and per
 * user the due date, the current week and the exam reminder.
 */
final class GravidaHandlers {

    /** A pregnancy lasts 280 days from the last menses. */
    private static final int DAYS = 280;
    private static final String[] HOME = {"peId", "title", "startWeek", "endWeek"};

    private GravidaHandlers() {
    }

    static void register(HospitalServer s) {
        s.on("rest/60350/100", call -> home(s));
        s.on("rest/60350/201", call -> setDueDate(s, call));
        s.on("rest/60350/202", call -> info(s, call));
        s.on("rest/60350/203", call -> remindDate(s, call));
        s.on("rest/60350/204", call -> exam(s, call));
        s.on("rest/60350/205", call -> new JSONObject().put("hasSetExpectDate", gravida(s, call).has("expectDate")));
        s.on("rest/60350/206", call -> remind(s, call));
    }

    /** The user's pregnancy record. */
    private static JSONObject gravida(HospitalServer s, Call call) throws Exception {
        JSONObject user = s.user(call);
        if (!user.has("gravida")) {
            user.put("gravida", new JSONObject().put("isRemind", 0));
        }
        return user.getJSONObject("gravida");
    }

    private static LocalDate date(String text) throws Reply {
        try {
            return LocalDate.parse(String.valueOf(text));
        } catch (DateTimeParseException e) {
            throw new Reply(KIND_FAIL, "日期格式不正确");
        }
    }

    private static Object home(HospitalServer s) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject exam : s.items("gravidaExams")) {
            out.put(new JSONObject(exam, HOME));
        }
        return out;
    }

    /** The due date, or the last menses' date plus 280 days; it lies within the next 280 days. */
    private static Object setDueDate(HospitalServer s, Call call) throws Exception {
        JSONObject gravida = gravida(s, call);
        String menses = opt(call.body, "lastMensesDate");
        LocalDate due = menses != null ? date(menses).plusDays(DAYS) : date(opt(call.body, "expectDate"));
        LocalDate today = LocalDate.now();
        if (due.isBefore(today) || due.isAfter(today.plusDays(DAYS))) {
            throw new Reply(KIND_FAIL, "预产期不正确");
        }
        gravida.put("expectDate", due.toString());
        return null;
    }

    /** The due date, the week today, the days left, the exams and the index of the current or next one. */
    private static Object info(HospitalServer s, Call call) throws Exception {
        JSONObject gravida = gravida(s, call);
        if (!gravida.has("expectDate")) {
            throw new Reply(KIND_FAIL, "请先设置预产期");
        }
        LocalDate due = LocalDate.parse(gravida.getString("expectDate"));
        long days = ChronoUnit.DAYS.between(due.minusDays(DAYS), LocalDate.now());
        List<JSONObject> exams = s.items("gravidaExams");
        int index = exams.size() - 1;
        for (int i = exams.size() - 1; i >= 0; i--) {
            if (exams.get(i).getInt("endWeek") >= days / 7) {
                index = i;
            }
        }
        return new JSONObject(gravida.toString())
                .put("currentWeek", "孕" + days / 7 + "周" + days % 7 + "天")
                .put("birthNum", ChronoUnit.DAYS.between(LocalDate.now(), due))
                .put("currentWeekIndex", index)
                .put("list", new JSONArray(exams));
    }

    private static Object remindDate(HospitalServer s, Call call) throws Exception {
        gravida(s, call).put("remindDate", date(opt(call.body, "remindDate")).toString());
        return null;
    }

    private static Object exam(HospitalServer s, Call call) throws Exception {
        String peId = call.body.optString("peId");
        List<JSONObject> found = where(s.items("gravidaExams"), "peId", peId);
        if (peId.isEmpty() || found.isEmpty()) {
            throw new Reply(KIND_FAIL, "检查不存在");
        }
        return found.get(0);
    }

    private static Object remind(HospitalServer s, Call call) throws Exception {
        JSONObject gravida = gravida(s, call);
        int isRemind = call.body.optInt("isRemind", -1);
        if (isRemind != 0 && isRemind != 1) {
            throw new Reply(KIND_FAIL, "参数错误");
        }
        gravida.put("isRemind", isRemind);
        return null;
    }
}
