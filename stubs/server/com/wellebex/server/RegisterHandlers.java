package com.wellebex.server;

import static com.wellebex.server.HospitalServer.KIND_FAIL;
import static com.wellebex.server.HospitalServer.where;

import com.wellebex.server.HospitalServer.Call;
import com.wellebex.server.HospitalServer.Reply;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Registrations of the stand-in server (RegisterRequestManager): a registration's detail (60040/101), cancel
 * (60040/102) and delete (60040/103), on the seeded "registrations" of the user's patients. regStatus 0 waits
 * for its payment, 1 is booked, 2 cancelled; a registration waiting is paid (payStatus 2, booked) once a
 * pay-centre order of the registration type (bizType 1) naming it is paid (PayHandlers). Only a cancelled
 * one can be deleted.
 */
final class RegisterHandlers {

    static final int BIZ_REGISTER = 1;
    static final int UNPAID = 0;
    static final int BOOKED = 1;
    static final int CANCELLED = 2;

    private RegisterHandlers() {
    }

    static void register(HospitalServer s) {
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
                return reg;
            }
        }
        throw new Reply(KIND_FAIL, "挂号记录不存在");
    }
}
