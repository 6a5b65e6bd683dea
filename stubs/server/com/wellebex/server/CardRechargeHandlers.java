package com.wellebex.server;

import static com.wellebex.server.HospitalServer.where;

import com.wellebex.server.HospitalServer.Call;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Module 60330 of the stand-in server (RechargeParamsUtil): the account of a patient's card ("patientCards";
 * seeded "cardAccounts": its balance, which the card-balance payment of PayHandlers lowers) and its recharge
 * records: the seeded ones and the card's recharge orders, newest first. A recharge order is paid only
 * through a payment channel, whose stand-ins never pay, so new records stay unpaid (tradeStatus 0).
 */
final class CardRechargeHandlers {

    private CardRechargeHandlers() {
    }

    static void register(HospitalServer s) {
        s.on("rest/60330/100", call -> balance(s, call));
        s.on("rest/60330/101", call -> records(s, call));
    }

    private static Object balance(HospitalServer s, Call call) throws Exception {
        JSONObject account = PayHandlers.account(s, call, call.body.optLong("pcId"));
        JSONObject card = PayHandlers.card(s, call, call.body.optLong("pcId"));
        JSONObject patient = where(s.items("patients"), "patId", card.getString("patId")).get(0);
        return new JSONObject(account, new String[]{"accountName", "accountType", "balance"})
                .put("patCardNo", card.getString("patCardNo")).put("patCardName", card.getString("patCardName"))
                .put("patName", patient.getString("patName"));
    }

    private static Object records(HospitalServer s, Call call) throws Exception {
        JSONObject account = PayHandlers.account(s, call, call.body.optLong("pcId"));
        JSONObject card = PayHandlers.card(s, call, call.body.optLong("pcId"));
        List<JSONObject> records = new ArrayList<>();
        for (JSONObject order : where(where(s.items("payOrders"), "pcId", account.getString("pcId")),
                "bizType", String.valueOf(PayHandlers.BIZ_RECHARGE))) {
            records.add(0, new JSONObject().put("accessPayNo", order.getString("orderTrade"))
                    .put("paySource", order.optString("channelName")).put("rechargeAmount", order.getDouble("tradeFee"))
                    .put("rechargeTime", order.getString("createTime")).put("tradeStatus", order.getInt("tradeStatus")));
        }
        JSONArray seeded = account.getJSONArray("records");
        for (int i = 0; i < seeded.length(); i++) {
            records.add(new JSONObject(seeded.getJSONObject(i).toString()));
        }
        for (JSONObject record : records) {
            record.put("patCardNo", card.getString("patCardNo")).put("patCardName", card.getString("patCardName"))
                    .put("patCardType", card.getInt("patCardType"));
        }
        return HospitalServer.page(records, 1, records.size());
    }
}
