package com.wellebex.server;

import static com.wellebex.server.HospitalServer.KIND_FAIL;
import static com.wellebex.server.HospitalServer.where;

import com.wellebex.server.HospitalServer.Call;
import com.wellebex.server.HospitalServer.Reply;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Registrations of the stand-in server (RegisterRequestManager): the booking of a schedule's source (60040/100:
 * the patient named, else the user's default or first, with the patient's default or first card; a source booked
 * and not cancelled is taken), a registration's detail (60040/101), cancel
 * (60040/102) and delete (60040/103), on the seeded "registrations" of the user's patients. regStatus 0 waits
 * for its payment (payCountDown: the seconds left of the 15 minutes from its booking), 1 is booked, 2 cancelled;
 * a registration waiting is paid (payStatus 2, booked) once a pay-centre order of the registration type
 * (bizType 1) naming it is paid (PayHandlers). Only a cancelled one can be deleted.
 */
final class RegisterHandlers {

    static final int BIZ_REGISTER = 1;
    static final int UNPAID = 0;
    static final int BOOKED = 1;
    static final int CANCELLED = 2;
    /** Seconds to pay a new registration in. */
    static final long PAY_SECONDS = 900;

    private RegisterHandlers() {
    }

    static void register(HospitalServer s) throws Exception {
        for (JSONObject reg : s.items("registrations")) { // the seeded ones are booked when the server starts
            reg.put("expire", System.currentTimeMillis() + reg.getLong("payCountDown") * 1000);
        }
        s.on("rest/60040/100", call -> book(s, call));
        s.on("rest/60040/101", call -> registration(s, call));
        s.on("rest/60040/102", call -> {
            JSONObject reg = registration(s, call);
            if (reg.getInt("regStatus") == CANCELLED) {
                throw new Reply(KIND_FAIL, "该预约已取消");
            }
            reg.put("regStatus", CANCELLED).put("regText", "已取消");
            return null;
        });
        s.on("rest/60040/103", call -> {
            JSONObject reg = registration(s, call);
            if (reg.getInt("regStatus") != CANCELLED) {
                throw new Reply(KIND_FAIL, "该预约不能删除");
            }
            JSONArray all = s.data.getJSONArray("registrations");
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i) == reg) {
                    all.remove(i);
                }
            }
            return null;
        });
    }

    /** A new registration of the source, waiting for its payment. */
    private static JSONObject book(HospitalServer s, Call call) throws Exception {
        String usId = s.user(call).getString("usId");
        List<JSONObject> schedules = where(s.items("schedules"), "schId", call.body.optString("schId"));
        if (schedules.isEmpty()) {
            throw new Reply(KIND_FAIL, "排班不存在");
        }
        JSONObject sch = schedules.get(0);
        String signalId = call.body.optString("signalId");
        JSONObject source = null;
        for (int i = 0; i < sch.getJSONArray("sources").length(); i++) {
            source = signalId.equals(sch.getJSONArray("sources").getJSONObject(i).getString("signalId"))
                    ? sch.getJSONArray("sources").getJSONObject(i) : source;
        }
        for (JSONObject reg : where(where(s.items("registrations"), "schId", sch.getString("schId")), "signalId", signalId)) {
            source = reg.getInt("regStatus") == CANCELLED ? source : null;
        }
        if (source == null) {
            throw new Reply(KIND_FAIL, "该号源已被预约，请选择其他号源");
        }
        List<JSONObject> patients = where(s.items("patients"), "usId", usId);
        List<JSONObject> chosen = where(patients, "patId", call.body.optString("patId"));
        chosen = first(chosen == patients ? new ArrayList<>() : chosen, first(where(patients, "defaultPatFlag", "1"), patients));
        List<JSONObject> cards = chosen.isEmpty() ? chosen : where(s.items("patientCards"), "patId", chosen.get(0).getString("patId"));
        if (cards.isEmpty()) {
            throw new Reply(KIND_FAIL, "请先添加就诊人并绑定就诊卡");
        }
        JSONObject patient = chosen.get(0);
        JSONObject card = first(where(cards, "defaultFlag", "1"), cards).get(0);
        JSONObject doctor = where(s.items("doctors"), "docId", sch.getString("docId")).get(0);
        JSONObject section = where(s.items("sections"), "sectId", sch.getString("sectId")).get(0);
        JSONObject reg = new JSONObject().put("regId", s.newId()).put("schId", sch.getLong("schId")).put("signalId", source.getString("signalId"))
                .put("patId", patient.getLong("patId")).put("patName", patient.getString("patName")).put("idCardNo", patient.optString("idCardNo"))
                .put("pcId", card.getLong("pcId")).put("patCardNo", card.getString("patCardNo")).put("patCardName", card.getString("patCardName"))
                .put("hosDistId", section.getLong("hosDistId")).put("deptId", section.getLong("deptId")).put("sectId", section.getLong("sectId"))
                .put("deptName", section.getString("sectName")).put("sectName", section.getString("sectName"))
                .put("docId", doctor.getLong("docId")).put("docName", doctor.getString("docName")).put("titleShown", doctor.getString("titleShown"))
                .put("regType", BIZ_REGISTER).put("cost", sch.getDouble("regFee")).put("regFee", sch.getDouble("regFee")).put("serviceFee", 0.0)
                .put("expectDate", LocalDate.now().plusDays(sch.getInt("dayOffset")).toString()).put("takeIndex", source.optString("takeIndex"))
                .put("expectStime", source.getString("expectStime")).put("expectEtime", source.getString("expectEtime"))
                .put("createTime", LocalDateTime.now().withNano(0).toString().replace('T', ' '))
                .put("regStatus", UNPAID).put("payStatus", UNPAID).put("regText", "待支付").put("payCountDown", PAY_SECONDS)
                .put("expire", System.currentTimeMillis() + PAY_SECONDS * 1000);
        s.data.getJSONArray("registrations").put(reg);
        return reg;
    }

    private static List<JSONObject> first(List<JSONObject> some, List<JSONObject> otherwise) {
        return some.isEmpty() ? otherwise : some;
    }

    /** The user's registration named in the body, brought up to date with its payment. */
    private static JSONObject registration(HospitalServer s, Call call) throws Exception {
        String usId = s.user(call).getString("usId");
        for (JSONObject reg : where(s.items("registrations"), "regId", call.body.optString("regId"))) {
            if (!where(where(s.items("patients"), "patId", reg.getString("patId")), "usId", usId).isEmpty()) {
                List<JSONObject> orders = where(where(s.items("payOrders"), "bizId", reg.getString("regId")),
                        "tradeStatus", String.valueOf(PayHandlers.PAID));
                if (reg.getInt("regStatus") == UNPAID && !where(orders, "bizType", String.valueOf(BIZ_REGISTER)).isEmpty()) {
                    reg.put("regStatus", BOOKED).put("payStatus", PayHandlers.PAID).put("regText", "预约成功");
                }
                // the seconds left to pay, counted from the booking
                return reg.put("payCountDown", Math.max(reg.getLong("expire") - System.currentTimeMillis() + 999, 0) / 1000);
            }
        }
        throw new Reply(KIND_FAIL, "挂号记录不存在");
    }
}
