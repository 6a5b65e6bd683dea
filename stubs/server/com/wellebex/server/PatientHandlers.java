package com.wellebex.server;

import static com.wellebex.server.HospitalServer.KIND_FAIL;
import static com.wellebex.server.HospitalServer.opt;
import static com.wellebex.server.HospitalServer.where;

import com.wellebex.server.HospitalServer.Call;
import com.wellebex.server.HospitalServer.Reply;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.List;

/**
 * Module 60031 of the stand-in server (PatientRequestManager): the user's patients (seeded "patients",
 * each owned by a user through usId) and their bound cards ("patientCards"); the hospital's card types
 * ("cardTypes") and the cards it has registered but nobody bound yet ("hospitalCards", found by the
 * patient's id number, or by name for a child without one); applying for a new card.
 * Flags are "1" yes, "0" no.
 */
final class PatientHandlers {

    private PatientHandlers() {
    }

    static void register(HospitalServer s) {
        s.on("rest/60031/101", call -> list(s, call));
        s.on("rest/60031/102", call -> patient(s, call));
        s.on("rest/60031/103", call -> setDefaultPatient(s, call));
        s.on("rest/60031/104", call -> deletePatient(s, call));
        s.on("rest/60031/105", call -> idCardNo(s, call));
        s.on("rest/60031/106", call -> phone(s, call));
        s.on("rest/60031/201", call -> new JSONArray(cards(s, patient(s, call))));
        s.on("rest/60031/202", call -> card(s, call));
        s.on("rest/60031/203", call -> setDefaultCard(s, call));
        s.on("rest/60031/204", call -> unbind(s, call));
        s.on("rest/60031/205", call -> {
            card(s, call).put("psvFlag", "1").put("psvTime", LocalDate.now().toString());
            return null;
        });
        s.on("rest/60031/206", call -> s.data.getJSONArray("cardTypes"));
        s.on("rest/60031/207", call -> new JSONObject().put("helpUrl", s.url() + s.data.getString("cardHelp")));
        s.on("rest/60031/208", call -> new JSONArray(hospitalCards(s, patient(s, call), call.body.optInt("patCardType"))));
        s.on("rest/60031/209", call -> bind(s, call));
        s.on("rest/60031/210", call -> apply(s, call));
    }

    /** The user's patients with the default card (or the first one) of each. */
    private static Object list(HospitalServer s, Call call) throws Exception {
        String usId = s.user(call).getString("usId");
        JSONArray out = new JSONArray();
        for (JSONObject patient : where(s.items("patients"), "usId", usId)) {
            JSONObject row = new JSONObject(patient.toString());
            List<JSONObject> cards = cards(s, patient);
            for (int i = cards.size() - 1; i >= 0; i--) {
                if (i == 0 || "1".equals(cards.get(i).optString("defaultFlag"))) {
                    JSONObject card = cards.get(i);
                    row.put("pcId", card.get("pcId")).put("patCardNo", card.get("patCardNo"))
                            .put("patCardName", card.get("patCardName")).put("psvFlag", card.optString("psvFlag"));
                    break;
                }
            }
            out.put(row);
        }
        return out;
    }

    /** The call's patient (patId), if the user owns it. */
    private static JSONObject patient(HospitalServer s, Call call) throws Exception {
        String usId = s.user(call).getString("usId");
        for (JSONObject patient : where(s.items("patients"), "patId", call.body.optString("patId"))) {
            if (usId.equals(patient.optString("usId"))) {
                return patient;
            }
        }
        throw new Reply(KIND_FAIL, "就诊人不存在");
    }

    private static List<JSONObject> cards(HospitalServer s, JSONObject patient) throws Exception {
        return where(s.items("patientCards"), "patId", patient.getString("patId"));
    }

    /** The call's card (pcId) of the call's patient. */
    private static JSONObject card(HospitalServer s, Call call) throws Exception {
        List<JSONObject> found = where(cards(s, patient(s, call)), "pcId", call.body.optString("pcId"));
        if (found.isEmpty()) {
            throw new Reply(KIND_FAIL, "就诊卡不存在");
        }
        return found.get(0);
    }

    private static Object setDefaultPatient(HospitalServer s, Call call) throws Exception {
        JSONObject patient = patient(s, call);
        boolean on = "1".equals(call.body.optString("defaultFlag"));
        if (on) {
            for (JSONObject other : where(s.items("patients"), "usId", patient.getString("usId"))) {
                other.put("defaultPatFlag", "0");
            }
        }
        patient.put("defaultPatFlag", on ? "1" : "0");
        return null;
    }

    /** Removes the item whose field has the value from the seeded array. */
    private static void remove(HospitalServer s, String array, String field, String value) throws Exception {
        JSONArray items = s.data.getJSONArray(array);
        for (int i = items.length() - 1; i >= 0; i--) {
            if (value.equals(items.getJSONObject(i).optString(field))) {
                items.remove(i);
            }
        }
    }

    private static Object deletePatient(HospitalServer s, Call call) throws Exception {
        String patId = patient(s, call).getString("patId");
        remove(s, "patientCards", "patId", patId);
        remove(s, "patients", "patId", patId);
        return null;
    }

    private static Object idCardNo(HospitalServer s, Call call) throws Exception {
        JSONObject patient = patient(s, call);
        String idCardNo = call.body.optString("idCardNo").trim();
        if (!idCardNo.matches("\\d{17}[\\dXx]|\\d{15}")) {
            throw new Reply(KIND_FAIL, "身份证号格式不正确");
        }
        return patient.put("idCardNo", idCardNo);
    }

    /** A new phone of the patient, with the code sent to it (UserHandlers' change-phone code). */
    private static Object phone(HospitalServer s, Call call) throws Exception {
        JSONObject patient = patient(s, call);
        String phone = String.valueOf(opt(call.body, "phoneNo"));
        if (!UserHandlers.useCode(s, phone, opt(call.body, "verifyCode"))) {
            throw new Reply(KIND_FAIL, "验证码不正确");
        }
        return patient.put("phoneNo", phone);
    }

    private static Object setDefaultCard(HospitalServer s, Call call) throws Exception {
        JSONObject card = card(s, call);
        boolean on = "1".equals(call.body.optString("defaultFlag"));
        if (on && !"1".equals(card.optString("canDefaultFlag"))) {
            throw new Reply(KIND_FAIL, "该卡不能设为默认卡");
        }
        if (on) {
            for (JSONObject other : where(s.items("patientCards"), "patId", card.getString("patId"))) {
                other.put("defaultFlag", "0");
            }
        }
        card.put("defaultFlag", on ? "1" : "0");
        return null;
    }

    private static Object unbind(HospitalServer s, Call call) throws Exception {
        remove(s, "patientCards", "pcId", card(s, call).getString("pcId"));
        return null;
    }

    private static JSONObject cardType(HospitalServer s, int cardType) throws Exception {
        List<JSONObject> found = where(s.items("cardTypes"), "cardType", String.valueOf(cardType));
        if (found.isEmpty()) {
            throw new Reply(KIND_FAIL, "卡类型不存在");
        }
        return found.get(0);
    }

    /** The hospital's cards of the type registered to the patient (id number, or name without one), not bound yet. */
    private static List<JSONObject> hospitalCards(HospitalServer s, JSONObject patient, int cardType) throws Exception {
        List<JSONObject> found = where(s.items("hospitalCards"), "patCardType", String.valueOf(cardType));
        String idCardNo = patient.optString("idCardNo");
        found.removeIf(card -> !(idCardNo.isEmpty() ? patient.optString("patName").equals(card.optString("patName"))
                : idCardNo.equals(card.optString("idCardNo"))));
        List<JSONObject> bound = s.items("patientCards");
        found.removeIf(card -> !where(bound, "patCardNo", card.optString("patCardNo")).isEmpty());
        return found;
    }

    /** A new bound card of the patient; the first one becomes the default. */
    private static JSONObject newCard(HospitalServer s, JSONObject patient, JSONObject type, String cardNo) throws Exception {
        JSONObject card = new JSONObject().put("pcId", s.newId()).put("patId", patient.getLong("patId"))
                .put("patCardType", type.getInt("cardType")).put("patCardNo", cardNo).put("patCardName", type.getString("cardName"))
                .put("psvFlag", "0").put("defaultFlag", cards(s, patient).isEmpty() ? "1" : "0")
                .put("canDefaultFlag", type.optString("canDefaultFlag")).put("reStatus", 1)
                .put("phoneNo", patient.optString("phoneNo")).put("crtDate", LocalDate.now().toString());
        s.data.getJSONArray("patientCards").put(card);
        return card;
    }

    /** Binds a card: a type the hospital lists needs one of its registered numbers; a number is bound once. */
    private static Object bind(HospitalServer s, Call call) throws Exception {
        JSONObject patient = patient(s, call);
        JSONObject type = cardType(s, call.body.optInt("patCardType"));
        String cardNo = String.valueOf(opt(call.body, "patCardNo")).trim();
        if (!where(s.items("patientCards"), "patCardNo", cardNo).isEmpty()) {
            throw new Reply(KIND_FAIL, "该卡已被绑定");
        }
        if ("1".equals(type.optString("canGetByHospital"))
                && where(hospitalCards(s, patient, type.getInt("cardType")), "patCardNo", cardNo).isEmpty()) {
            throw new Reply(KIND_FAIL, "卡号不存在");
        }
        if ("1".equals(type.optString("isIdCard")) && !cardNo.equals(patient.optString("idCardNo"))) {
            throw new Reply(KIND_FAIL, "卡号与身份证号不符");
        }
        return newCard(s, patient, type, cardNo);
    }

    /** Applies for a new card of a type the hospital issues, to the address given; the card is bound at once. */
    private static Object apply(HospitalServer s, Call call) throws Exception {
        JSONObject patient = patient(s, call);
        JSONObject type = cardType(s, call.body.optInt("patCardType"));
        if (!"1".equals(type.optString("canCreateCard"))) {
            throw new Reply(KIND_FAIL, "该卡不能申领");
        }
        for (String field : new String[]{"province", "city", "region"}) {
            if (opt(call.body, field) == null || call.body.optString(field).isEmpty()) {
                throw new Reply(KIND_FAIL, "请选择地址");
            }
        }
        return newCard(s, patient, type, "N" + s.newId());
    }
}
