package com.wellebex.server;

import static com.wellebex.server.HospitalServer.where;

import com.wellebex.server.HospitalServer.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Pending bills of the stand-in server (SelfpayRequestManager): the user's patients' unpaid fees of a visit
 * (seeded "selfpayBills", each with its fees "childs" and their items), paged (60050/100), and one visit's
 * fees (60050/101). A fee is paid once a pay-centre order of the bill type (bizType 3) naming its costId is
 * paid (PayHandlers); a visit is pending while one of its fees is not.
 */
final class SelfpayHandlers {

    static final int BIZ_SELFPAY = 3;

    private SelfpayHandlers() {
    }

    static void register(HospitalServer s) {
        s.on("rest/60050/100", call -> HospitalServer.page(pending(s, call), call.body.optInt("curPage", 1),
                call.body.optInt("pageSize", 10)));
        s.on("rest/60050/101", call -> detail(s, call));
    }

    /** The costIds of the paid bill orders. */
    private static Set<Long> paid(HospitalServer s) throws JSONException {
        Set<Long> paid = new HashSet<>();
        for (JSONObject order : s.items("payOrders")) {
            JSONArray costIds = order.optJSONArray("costIds");
            if (order.optInt("bizType") == BIZ_SELFPAY && order.optInt("tradeStatus") == PayHandlers.PAID && costIds != null) {
                for (int i = 0; i < costIds.length(); i++) {
                    paid.add(costIds.getLong(i));
                }
            }
        }
        return paid;
    }

    /** The user's visits with unpaid fees, of the patient and card named (0: all), as list items. */
    private static List<JSONObject> pending(HospitalServer s, Call call) throws Exception {
        String usId = s.user(call).getString("usId");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject bill : s.items("selfpayBills")) {
            List<JSONObject> patient = where(where(s.items("patients"), "patId", bill.getString("patId")), "usId", usId);
            JSONObject visit = unpaid(s, bill);
            if (patient.isEmpty() || visit.getJSONArray("childs").length() == 0
                    || (call.body.optLong("patId") != 0 && call.body.optLong("patId") != bill.getLong("patId"))
                    || (call.body.optLong("pcId") != 0 && call.body.optLong("pcId") != bill.getLong("pcId"))) {
                continue;
            }
            JSONObject card = where(s.items("patientCards"), "pcId", bill.getString("pcId")).get(0);
            out.add(new JSONObject().put("patId", bill.get("patId")).put("patName", patient.get(0).get("patName"))
                    .put("pcId", bill.get("pcId")).put("patCardType", card.get("patCardType"))
                    .put("patCardNo", card.get("patCardNo")).put("accessVisitNo", bill.get("accessVisitNo"))
                    .put("visitTime", bill.get("visitTime")).put("deptName", bill.get("deptName"))
                    .put("docName", bill.get("docName")).put("unpaidFeeTypeName", bill.get("unpaidFeeTypeName"))
                    .put("totalCost", visit.get("totalCost")));
        }
        return out;
    }

    /** A copy of the visit with its unpaid fees only and their total. */
    private static JSONObject unpaid(HospitalServer s, JSONObject bill) throws JSONException {
        Set<Long> paid = paid(s);
        JSONArray childs = new JSONArray();
        double total = 0;
        JSONArray all = bill.getJSONArray("childs");
        for (int i = 0; i < all.length(); i++) {
            JSONObject child = all.getJSONObject(i);
            if (!paid.contains(child.getLong("costId"))) {
                childs.put(child);
                total += child.getDouble("totalCost");
            }
        }
        return new JSONObject().put("totalCost", Math.round(total * 100) / 100.0).put("childs", childs)
                .put("unpaidFeeType", bill.get("unpaidFeeType")).put("unpaidFeeTypeName", bill.get("unpaidFeeTypeName"));
    }

    /** One visit of the user's patients: its unpaid fees (none once paid). */
    private static Object detail(HospitalServer s, Call call) throws Exception {
        String usId = s.user(call).getString("usId");
        for (JSONObject bill : where(s.items("selfpayBills"), "accessVisitNo", call.body.optString("accessVisitNo"))) {
            if (!where(where(s.items("patients"), "patId", bill.getString("patId")), "usId", usId).isEmpty()) {
                return unpaid(s, bill);
            }
        }
        throw new HospitalServer.Reply(HospitalServer.KIND_FAIL, "就诊记录不存在");
    }
}
