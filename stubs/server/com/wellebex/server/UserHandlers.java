package com.wellebex.server;

import static com.wellebex.server.HospitalServer.KIND_FAIL;
import static com.wellebex.server.HospitalServer.KIND_LOGIN;
import static com.wellebex.server.HospitalServer.md5;
import static com.wellebex.server.HospitalServer.opt;

import com.wellebex.server.HospitalServer.Call;
import com.wellebex.server.HospitalServer.Reply;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.Base64;
import java.util.UUID;

/**
 * The account calls of the stand-in server (UserRequestManager, udb modules 10001 and 10007 and the
 * token address): devices, tokens, login codes, login count, logout, the user's profile and phone.
 */
final class UserHandlers {

    /** A code serves for five minutes. */
    private static final long CODE_LIFE = 5 * 60 * 1000L;
    private static final String WRONG_CODE = "验证码错误或已失效";
    private static final String[] INFO = {"usId", "phoneNo", "nickname", "sex", "isMarry", "address", "workUnit", "email", "headPhoto"};
    private static final String[] EDITABLE = {"isMarry", "sex", "nickname", "address", "workUnit"};
    private static final SecureRandom RANDOM = new SecureRandom();

    private UserHandlers() {
    }

    static void register(HospitalServer s) {
        s.onOpen("udb/10001/100", call -> device(s, call));
        s.onOpen("udb/auth/token", call -> token(s, call));
        s.onOpen("udb/10001/101", call -> register(s, call));
        s.onOpen("udb/10001/103", call -> sendCode(s, opt(call.body, "phoneNo")));
        s.onOpen("udb/10001/104", call -> sendCode(s, opt(call.body, "phoneNo")));
        s.onOpen("udb/10001/109", call -> loginCount(s, call));
        s.on("udb/10001/105", call -> logout(s, call));
        s.on("udb/10007/100", call -> new JSONObject(s.user(call), INFO));
        s.on("udb/10007/101", call -> update(s, call));
        s.on("udb/10007/103", call -> mail(s, call));
        s.on("udb/10007/104", call -> headPhoto(s, call));
        s.on("udb/10007/105", call -> sendChangeCode(s, call));
        s.on("udb/10007/106", call -> sendChangeCode(s, call));
        s.on("udb/10007/108", call -> checkOwnPhone(s, call));
        s.on("udb/10007/109", call -> changePhone(s, call));
    }

    /** Registers a device whose body the app signed: its unicode and the lag of its clock (ms). */
    private static Object device(HospitalServer s, Call call) throws Exception {
        JSONObject body = call.body;
        if (!s.data.getJSONObject("clients").has(String.valueOf(call.headers.getFirst("client_id")))) {
            throw new Reply(KIND_FAIL, "客户端无效");
        }
        StringBuilder signed = new StringBuilder("{\"terminalTime\":").append(body.optLong("terminalTime"));
        text(signed, body, "devModel");
        text(signed, body, "imei");
        signed.append(",\"terminalType\":").append(body.optInt("terminalType"));
        text(signed, body, "mac");
        text(signed, body, "ipAddress");
        Signature verifier = Signature.getInstance("SHA1WithRSA");
        verifier.initVerify(s.publicKey());
        verifier.update(signed.append('}').toString().getBytes(StandardCharsets.UTF_8));
        String signature = call.headers.getFirst("signature");
        boolean valid;
        try {
            valid = signature != null && verifier.verify(Base64.getMimeDecoder().decode(signature));
        } catch (Exception e) {
            valid = false;
        }
        if (!valid) {
            throw new Reply(KIND_FAIL, "签名校验失败");
        }
        String unicode = "T" + s.newId();
        s.terminals.put(unicode, body);
        return new JSONObject().put("unicode", unicode)
                .put("timelag", String.valueOf(System.currentTimeMillis() - body.optLong("terminalTime")));
    }

    /** The signed text of a field as the app writes it: absent fields are left out. */
    private static void text(StringBuilder signed, JSONObject body, String name) {
        String value = opt(body, name);
        if (value != null) {
            signed.append(",\"").append(name).append("\":\"").append(value).append('"');
        }
    }

    /** Gives tokens for a login (password, code or auto-login token) or a refresh. */
    private static Object token(HospitalServer s, Call call) throws Exception {
        JSONObject body = call.body;
        String secret = s.data.getJSONObject("clients").optString(body.optString("client_id"));
        if (secret.isEmpty() || !secret.equals(body.optString("client_secret"))) {
            throw new Reply(KIND_FAIL, "客户端无效");
        }
        if (!s.terminals.containsKey(body.optString("unicode"))) {
            throw new Reply(KIND_FAIL, "设备未注册");
        }
        String grant = body.optString("grant_type");
        if (grant.equals("refresh_token")) {
            String access = s.refreshTokens.remove(body.optString("refresh_token"));
            String usId = access == null ? null : s.tokens.remove(access);
            if (usId == null) {
                throw new Reply(KIND_LOGIN, "登录已失效，请重新登录");
            }
            return tokens(s, usId);
        }
        if (!grant.equals("password")) {
            throw new Reply(KIND_FAIL, "不支持的授权方式");
        }
        JSONObject user = s.userByPhone(opt(body, "username"));
        int loginType = body.optInt("login_type");
        if (loginType == 7) {
            if (user == null || !useCode(s, user.getString("phoneNo"), opt(body, "verifyCode"))) {
                throw new Reply(KIND_FAIL, WRONG_CODE);
            }
        } else if (loginType == 8) {
            String autoLogin = body.optString("autoLogin_token");
            if (user == null || !user.getString("usId").equals(s.autoLogins.get(autoLogin))) {
                throw new Reply(KIND_FAIL, "自动登录已失效，请重新登录");
            }
            s.autoLogins.remove(autoLogin);
        } else if (user == null || !passwordMatches(s, user, opt(body, "password"))) {
            throw new Reply(KIND_FAIL, "用户名或密码错误");
        }
        user.put("loginCount", user.optInt("loginCount") + 1);
        String autoLogin = UUID.randomUUID().toString();
        s.autoLogins.put(autoLogin, user.getString("usId"));
        return tokens(s, user.getString("usId")).put("autoLogin_token", autoLogin);
    }

    private static JSONObject tokens(HospitalServer s, String usId) throws Exception {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        s.tokens.put(access, usId);
        s.refreshTokens.put(refresh, access);
        return new JSONObject().put("access_token", access).put("refresh_token", refresh);
    }

    /** Whether the RSA-encrypted password is the user's. */
    static boolean passwordMatches(HospitalServer s, JSONObject user, String encrypted) {
        try {
            return encrypted != null && user.getString("password").equals(s.decryptPassword(encrypted));
        } catch (Exception e) {
            return false;
        }
    }

    /** "Sends" a new code to the phone: it is kept as the phone's last code. */
    private static Object sendCode(HospitalServer s, String phone) throws Exception {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Reply(KIND_FAIL, "请输入正确的手机号");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        s.codes.put(phone, new JSONObject().put("code", code).put("sent", System.currentTimeMillis()));
        return null;
    }

    /** Whether the code is the phone's last one and fresh; a right code is used up. */
    private static boolean useCode(HospitalServer s, String phone, String code) throws Exception {
        JSONObject sent = s.codes.get(phone);
        if (sent == null || !sent.getString("code").equals(code)
                || System.currentTimeMillis() - sent.getLong("sent") > CODE_LIFE) {
            return false;
        }
        s.codes.remove(phone);
        return true;
    }

    /** A new account: a phone that no user has, the code sent to it and a password of 6 to 16 characters. */
    private static Object register(HospitalServer s, Call call) throws Exception {
        String phone = opt(call.body, "phoneNo");
        if (s.userByPhone(phone) != null) {
            throw new Reply(KIND_FAIL, "该手机号已注册");
        }
        if (!useCode(s, phone, opt(call.body, "verifyCode"))) {
            throw new Reply(KIND_FAIL, WRONG_CODE);
        }
        String password = s.decryptPassword(call.body.getString("password"));
        if (password.length() < 6 || password.length() > 16) {
            throw new Reply(KIND_FAIL, "密码为6到16位");
        }
        s.data.getJSONArray("users").put(new JSONObject().put("usId", String.valueOf(s.newId())).put("phoneNo", phone)
                .put("password", password).put("nickname", "").put("sex", 0).put("isMarry", 0));
        return null;
    }

    private static Object loginCount(HospitalServer s, Call call) throws Exception {
        JSONObject user = s.userByPhone(opt(call.body, "phoneNo"));
        return new JSONObject().put("loginCount", user == null ? 0 : user.optInt("loginCount"));
    }

    /** Ends the call's access token and its refresh token. */
    private static Object logout(HospitalServer s, Call call) throws Exception {
        s.user(call);
        String access = call.headers.getFirst("access_token");
        s.tokens.remove(access);
        s.refreshTokens.values().remove(access);
        return null;
    }

    /** Changes the profile fields that the body holds; sex and marriage are 0 or 1. */
    private static Object update(HospitalServer s, Call call) throws Exception {
        JSONObject user = s.user(call);
        for (String name : new String[]{"sex", "isMarry"}) {
            if (!call.body.isNull(name) && call.body.optInt(name, -1) != 0 && call.body.optInt(name, -1) != 1) {
                throw new Reply(KIND_FAIL, "资料填写不正确");
            }
        }
        for (String name : EDITABLE) {
            if (!call.body.isNull(name)) {
                user.put(name, call.body.get(name));
            }
        }
        return null;
    }

    private static Object mail(HospitalServer s, Call call) throws Exception {
        JSONObject user = s.user(call);
        String email = call.body.optString("email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Reply(KIND_FAIL, "邮箱格式不正确");
        }
        user.put("email", email);
        return null;
    }

    /** Keeps the address of the uploaded picture (named by its content) as the user's head photo. */
    private static Object headPhoto(HospitalServer s, Call call) throws Exception {
        JSONObject user = s.user(call);
        String content = call.body.optString("base64ImageContent");
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(content);
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        if (image.length == 0) {
            throw new Reply(KIND_FAIL, "请选择头像图片");
        }
        user.put("headPhoto", s.url() + "/photo/" + md5(content) + ".png");
        return new JSONObject().put("headPhoto", user.getString("headPhoto"));
    }

    /** A code for changing the phone: to the user's phone, or to a phone that no other user has. */
    private static Object sendChangeCode(HospitalServer s, Call call) throws Exception {
        JSONObject user = s.user(call);
        JSONObject owner = s.userByPhone(opt(call.body, "phoneNo"));
        if (owner != null && owner != user) {
            throw new Reply(KIND_FAIL, "该手机号已注册");
        }
        return sendCode(s, opt(call.body, "phoneNo"));
    }

    /** Checks the code sent to the user's own phone. */
    private static Object checkOwnPhone(HospitalServer s, Call call) throws Exception {
        JSONObject user = s.user(call);
        if (!user.getString("phoneNo").equals(opt(call.body, "phoneNo"))) {
            throw new Reply(KIND_FAIL, "请输入当前绑定的手机号");
        }
        if (!useCode(s, user.getString("phoneNo"), opt(call.body, "verifyCode"))) {
            throw new Reply(KIND_FAIL, WRONG_CODE);
        }
        return null;
    }

    /** Moves the account to a new phone: the user's password and the code sent to the new phone. */
    private static Object changePhone(HospitalServer s, Call call) throws Exception {
        JSONObject user = s.user(call);
        String phone = opt(call.body, "phoneNo");
        if (!passwordMatches(s, user, opt(call.body, "password"))) {
            throw new Reply(KIND_FAIL, "密码错误");
        }
        if (s.userByPhone(phone) != null) {
            throw new Reply(KIND_FAIL, "该手机号已注册");
        }
        if (!useCode(s, phone, opt(call.body, "verifyCode"))) {
            throw new Reply(KIND_FAIL, WRONG_CODE);
        }
        user.put("phoneNo", phone);
        return null;
    }
}
