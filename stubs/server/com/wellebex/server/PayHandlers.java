package com.wellebex.server;

import static com.wellebex.server.HospitalServer.KIND_FAIL;
import static com.wellebex.server.HospitalServer.where;

import com.wellebex.server.HospitalServer.Call;
import com.wellebex.server.HospitalServer.Reply;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * The pay centre of the stand-in server (PayRequestManager): the channels (seeded "payChannels"), orders
 * (60310/100, kept in "payOrders"), a channel's signature (60082/101), the pay sync (60082/102) and an
 * order's status (60082/003).
 *
 * The payment channels are billing services that are not rebuilt: for Alipay, WeChat and the web gateways
 * the signature is what the channel's SDK or page takes, and their stand-ins in stubs/java never pay, so
 * such an order stays unpaid (tradeStatus 0). Paying from the card balance (Medcard, channel 14) is the
 * hospital's own: the signature takes the fee from the card's account ("cardAccounts") and the order is
 * paid (tradeStatus 2), or it fails when the balance is short. Cards are the patients' ("patientCards"). A card can't pay its own recharge.
 */
final class PayHandlers {

    static final int BIZ_RECHARGE = 4;
    static final int CHANNEL_MEDCARD = 14;
    static final int PAID = 2;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private PayHandlers() {
    }

    static void register(HospitalServer s) throws JSONException {
        s.data.put("payOrders", new JSONArray());
        s.on("pay/60082/100", call -> channels(s, call));
        s.on("rest/60310/100", call -> createOrder(s, call));
        s.on("pay/60082/101", call -> signature(s, call));
        s.on("pay/60082/102", call -> new JSONObject().put("tradeTime", order(s, call).opt("tradeTime")));
        s.on("pay/60082/003", call -> new JSONObject().put("tradeStatus", order(s, call).getInt("tradeStatus")));
    }

    /** The channels of the hospital; a recharge can't be paid from the card itself. */
    private static Object channels(HospitalServer s, Call call) throws Exception {
        List<JSONObject> channels = s.items("payChannels");
        if (call.body.optInt("bizType") == BIZ_RECHARGE) {
            channels.removeIf(channel -> channel.optInt("channel") == CHANNEL_MEDCARD);
        }
        return s.withImages(channels, "channelLogo");
    }

    /** A card ("patientCards") of one of the user's patients. */
    static JSONObject card(HospitalServer s, Call call, long pcId) throws Exception {
        String usId = s.user(call).getString("usId");
        for (JSONObject card : where(s.items("patientCards"), "pcId", String.valueOf(pcId))) {
            if (!where(where(s.items("patients"), "patId", card.getString("patId")), "usId", usId).isEmpty()) {
                return card;
            }
        }
        throw new Reply(KIND_FAIL, "就诊卡不存在");
    }

    /** The account of a card of one of the user's patients. */
    static JSONObject account(HospitalServer s, Call call, long pcId) throws Exception {
        card(s, call, pcId);
        List<JSONObject> accounts = where(s.items("cardAccounts"), "pcId", String.valueOf(pcId));
        if (accounts.isEmpty()) {
            throw new Reply(KIND_FAIL, "就诊卡没有账户");
        }
        return accounts.get(0);
    }

    /** A new unpaid order of the user for a patient's card; the fee is more than 0. */
    private static Object createOrder(HospitalServer s, Call call) throws Exception {
        double fee = call.body.optDouble("tradeFee", 0);
        if (!(fee > 0)) {
            throw new Reply(KIND_FAIL, "支付金额不正确");
        }
        JSONObject card = card(s, call, call.body.optLong("pcId"));
        long orderId = s.newId();
        JSONObject order = new JSONObject().put("orderId", orderId).put("orderTrade", "T" + orderId)
                .put("usId", call.user).put("bizType", call.body.optInt("bizType"))
                .put("bizId", call.body.optLong("bizId")).put("costIds", call.body.optJSONArray("costIds"))
                .put("patId", card.getLong("patId"))
                .put("pcId", card.getLong("pcId")).put("tradeFee", fee).put("tradeStatus", 0)
                .put("createTime", LocalDateTime.now().format(TIME));
        s.data.getJSONArray("payOrders").put(order);
        return new JSONObject().put("orderId", orderId);
    }

    /** The user's order named in the body. */
    static JSONObject order(HospitalServer s, Call call) throws Exception {
        s.user(call);
        List<JSONObject> found = where(where(s.items("payOrders"), "orderId", call.body.optString("orderId")), "usId", call.user);
        if (found.isEmpty()) {
            throw new Reply(KIND_FAIL, "订单不存在");
        }
        return found.get(0);
    }

    /** What the chosen channel takes to pay the order; the card balance pays at once. */
    private static Object signature(HospitalServer s, Call call) throws Exception {
        JSONObject order = order(s, call);
        if (order.getInt("tradeStatus") == PAID) {
            throw new Reply(KIND_FAIL, "订单已支付");
        }
        int channel = call.body.optInt("channel");
        List<JSONObject> known = where(s.items("payChannels"), "channel", String.valueOf(channel));
        if (known.isEmpty()) {
            throw new Reply(KIND_FAIL, "不支持的支付方式");
        }
        order.put("channel", channel).put("channelName", known.get(0).getString("channelName"));
        String trade = order.getString("orderTrade");
        String fee = String.format("%.2f", order.getDouble("tradeFee"));
        String sign;
        if (channel == CHANNEL_MEDCARD) {
            payFromCard(s, call, order);
            sign = "";
        } else if (channel == 2) {
            sign = "out_trade_no=\"" + trade + "\"&total_fee=\"" + fee + "\"&notify_url=\"" + call.body.optString("returnUrl") + "\"";
        } else if (channel == 3) {
            sign = "appid=wx-stand-in|partnerid=" + s.data.getString("hosId") + "|prepayid=" + trade
                    + "|package=Sign=WXPay|noncestr=" + order.getLong("orderId") + "|timestamp="
                    + System.currentTimeMillis() / 1000 + "|sign=" + HospitalServer.md5(trade + fee);
        } else {
            sign = s.url() + "/page/paygateway";
        }
        return new JSONObject().put("sign", sign).put("orderTrade", trade);
    }

    /** Takes the order's fee from the card's balance and marks the order paid. */
    private static void payFromCard(HospitalServer s, Call call, JSONObject order) throws Exception {
        if (order.getInt("bizType") == BIZ_RECHARGE) {
            throw new Reply(KIND_FAIL, "就诊卡不能为自己充值");
        }
        JSONObject account = account(s, call, order.getLong("pcId"));
        double balance = account.getDouble("balance");
        double fee = order.getDouble("tradeFee");
        if (balance < fee) {
            throw new Reply(KIND_FAIL, "就诊卡余额不足");
        }
        account.put("balance", Math.round((balance - fee) * 100) / 100.0);
        order.put("tradeStatus", PAID).put("tradeTime", LocalDateTime.now().format(TIME));
    }
}
