/*
 * Stand-in for the hospital's server, which can't be had: a small HTTP server (com.sun.net.httpserver)
 * on this machine's loopback address and a free port, started in-process by the tests and by the
 * launcher (see Servers in the tests). Its state lives in memory, seeded from hospital.json beside this
 * file (the hospital, its areas, departments, sections and doctors, banners, menus, dictionaries,
 * settings, hotlines, versions); each endpoint that the app calls has one handler (MainHandlers,
 * MenuHandlers, ...) that works on that state.
 *
 * Addresses (the app's raw/hsinject patterns):
 *   POST /rest/{hosId}/{module}/{sub}   hospital REST calls, e.g. /rest/1001/60010/103 = banners
 *   POST /udb/{module}/{sub}, /udb/auth/{sub}, /pay/{hosId}/{module}/{sub}   account and payment calls
 *   GET  /page/{name}   a web page for the app's web views (pages/{name}.html beside this file), not enveloped
 *   GET  /img/{name}.png   an image (img/ beside this file); image paths in the data ("/img/...") are answered
 *                          as addresses of this server
 *
 * THE ENVELOPE. Every call is a POST whose body is a JSON object (GET for a file such as /area). Every
 * known address answers HTTP 200 with one JSON object:
 *
 *   {"kind": "...", "message": "...", "result": ...}
 *
 *   kind     "1"   success
 *            "0"   failure: the app's listener gets onFail(kind, message)
 *            "401" the session is gone (an unknown or expired access_token header): the app asks the user
 *                  to log in again, and the listener gets onFail
 *            "402" the phone/device must be verified first: the app opens the verification (SMS login)
 *            "3"   a failure whose message the app shows itself as a toast
 *            ("-1" and "-2" are the app's own: no answer, time-out; the server never sends them)
 *   message  text for the user; "" on success
 *   result   an object (one bean), an array (a list of beans), a page {"total": n, "list": [...]},
 *            or null (nothing; a call whose listener takes a Boolean then gets true)
 *
 * A POST call carries its parameters in the body alone: a POST address with a query (where passwords and
 * tokens would show in logs) answers kind "0".
 * An unknown address answers HTTP 404, an error of the server itself HTTP 500 (the app: no answer).
 * The app's passwords arrive RSA-encrypted with its public key; decryptPassword undoes that with the
 * private key of the project's test key pair (in hospital.json).
 *
 * ACCOUNTS (UserHandlers). A device registers first (its body signed with the app's private key, header
 * "signature", checked against the key pair's public key) and gets a "unicode"; a token request names a
 * registered unicode and the client's id and secret. A login (grant_type "password": the RSA-encrypted
 * password, login_type 7 an SMS/voice code, login_type 8 an auto-login token) gives an access_token, a
 * refresh_token and a new one-use autoLogin_token; a refresh gives a new pair and ends the old one, a
 * logout ends both. Calls send the token in the header "access_token"; a call that needs the user and
 * has none gets kind 401, like an unknown token. A new phone registers with a code sent to it and a password
 * (udb/10001/101). A code (six digits) is the last one sent to a phone,
 * serves once and for five minutes; no SMS goes out: lastCode(phone) tells it.
 */
package com.wellebex.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;

public final class HospitalServer {

    public static final String KIND_SUCCESS = "1";
    public static final String KIND_FAIL = "0";
    public static final String KIND_LOGIN = "401";
    public static final String KIND_VERIFY = "402";
    public static final String KIND_TOAST = "3";

    /** One endpoint: returns the result (JSONObject, JSONArray, Boolean or null) or throws a Reply. */
    interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A failure answer: its kind and message. */
    static final class Reply extends Exception {
        final String kind;

        Reply(String kind, String message) {
            super(message);
            this.kind = kind;
        }
    }

    /** One request: its JSON body, its headers and the user whose access token it carries (or null). */
    static final class Call {
        final JSONObject body;
        final Headers headers;
        final String user;

        Call(JSONObject body, Headers headers, String user) {
            this.body = body;
            this.headers = headers;
            this.user = user;
        }
    }

    final JSONObject data;
    /** access token -> user (usId) */
    final Map<String, String> tokens = new HashMap<>();
    /** refresh token -> the access token given with it */
    final Map<String, String> refreshTokens = new HashMap<>();
    /** auto-login token -> user (usId) */
    final Map<String, String> autoLogins = new HashMap<>();
    /** unicode -> the registered device */
    final Map<String, JSONObject> terminals = new HashMap<>();
    /** phone -> the last code sent to it {code, sent} */
    final Map<String, JSONObject> codes = new ConcurrentHashMap<>();
    final JSONArray feedbacks = new JSONArray();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<String, Handler> handlers = new HashMap<>();
    /** endpoints that answer whatever access token comes (device, codes and tokens before a login) */
    private final Set<String> open = new HashSet<>();
    private final HttpServer http;
    /** the push server that the messages for a user go through (MessageHandlers) */
    private final PushServer push;
    /** usId -> the messages sent to the user, kept until the user fetches them */
    final Map<String, JSONArray> messages = new ConcurrentHashMap<>();

    private HospitalServer() throws Exception {
        data = new JSONObject(new String(read(HospitalServer.class.getResourceAsStream("hospital.json")), StandardCharsets.UTF_8));
        MainHandlers.register(this);
        MenuHandlers.register(this);
        UserHandlers.register(this);
        UserSecurityHandlers.register(this);
        UserSettingHandlers.register(this);
        GravidaHandlers.register(this);
        InterrogationnetHandlers.register(this);
        DoctorHandlers.register(this);
        WikiHandlers.register(this);
        PatientHandlers.register(this);
        QueueHandlers.register(this);
        PayHandlers.register(this);
        CardRechargeHandlers.register(this);
        SelfpayHandlers.register(this);
        RegisterHandlers.register(this);
        MessageHandlers.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.createContext("/page/", exchange -> file(exchange, "/page/", "\\w+", "pages/", ".html", "text/html; charset=UTF-8"));
        http.createContext("/img/", exchange -> file(exchange, "/img/", "\\w+\\.png", "img/", "", "image/png"));
        http.start();
        push = new PushServer(this);
    }

    public static HospitalServer start() throws Exception {
        return new HospitalServer();
    }

    /** The base address, e.g. http://127.0.0.1:41234 */
    public String url() {
        InetSocketAddress address = http.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort();
    }

    public void stop() {
        http.stop(0);
        push.stop();
    }

    public PushServer push() {
        return push;
    }

    /** The hospital sends a message to the user (MessageHandlers): pushed now and kept for the app's fetch. */
    public void sendMessage(String usId, int contactId, String contactName, JSONObject message) throws Exception {
        MessageHandlers.send(this, usId, contactId, contactName, message);
    }

    /** Registers an endpoint: "rest/60010/103" is the REST call module 60010, sub code 103 (any hospital path). */
    void on(String endpoint, Handler handler) {
        handlers.put(endpoint, handler);
    }

    /** Registers an endpoint that a stale access token doesn't stop. */
    void onOpen(String endpoint, Handler handler) {
        on(endpoint, handler);
        open.add(endpoint);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().substring(1).split("/");
        String hosId = null;
        String endpoint = String.join("/", parts);
        if (parts.length == 4 && (parts[0].equals("rest") || parts[0].equals("pay"))) {
            hosId = parts[1];
            endpoint = parts[0] + "/" + parts[2] + "/" + parts[3];
        }
        Handler handler = handlers.get(endpoint);
        if (handler == null) {
            send(exchange, 404, "");
            return;
        }
        try {
            JSONObject reply = new JSONObject().put("kind", KIND_SUCCESS).put("message", "");
            try {
                String text = new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
                if ("POST".equals(exchange.getRequestMethod()) && exchange.getRequestURI().getRawQuery() != null) {
                    throw new Reply(KIND_FAIL, "参数须放在请求体中");
                }
                if (hosId != null && !hosId.equals(data.getString("hosId"))) {
                    throw new Reply(KIND_FAIL, "医院不存在");
                }
                String token = exchange.getRequestHeaders().getFirst("access_token");
                if (token != null && !tokens.containsKey(token) && !open.contains(endpoint)) {
                    throw new Reply(KIND_LOGIN, "登录已失效，请重新登录");
                }
                Object result = handler.handle(new Call(text.isEmpty() ? new JSONObject() : new JSONObject(text),
                        exchange.getRequestHeaders(), tokens.get(token)));
                reply.put("result", result == null ? JSONObject.NULL : result);
            } catch (Reply r) {
                reply.put("kind", r.kind).put("message", r.getMessage()).put("result", JSONObject.NULL);
            }
            send(exchange, 200, reply.toString());
        } catch (Exception e) {
            send(exchange, 500, String.valueOf(e));
        }
    }

    /** A file beside this one: the name after the prefix, if it matches, in dir with the suffix; or 404. */
    private void file(HttpExchange exchange, String prefix, String names, String dir, String suffix, String type) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(prefix.length());
        InputStream file = name.matches(names) ? HospitalServer.class.getResourceAsStream(dir + name + suffix) : null;
        if (file == null) {
            send(exchange, 404, "");
            return;
        }
        byte[] bytes = read(file);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            input.transferTo(out);
            return out.toByteArray();
        }
    }

    /** Undoes the app's password encryption (RSA, PKCS1 padding, Base64) with the test key pair's private key. */
    public String decryptPassword(String encrypted) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey());
        return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
    }

    private PrivateKey privateKey() throws Exception {
        return KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getDecoder().decode(data.getString("rsaPrivateKey"))));
    }

    /** The public key of the test key pair, which checks what the app signs with its private key. */
    PublicKey publicKey() throws Exception {
        RSAPrivateCrtKey key = (RSAPrivateCrtKey) privateKey();
        return KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(key.getModulus(), key.getPublicExponent()));
    }

    /** The last code sent to the phone (no SMS goes out), or null. */
    public String lastCode(String phone) {
        JSONObject code = codes.get(phone);
        return code == null ? null : code.optString("code");
    }

    // ---- helpers for the handlers ----

    /** A new number for a record (setting, consultation, device...). */
    long newId() {
        return ids.incrementAndGet();
    }

    /** The name of the doctor's section. */
    String sectionName(JSONObject doctor) throws JSONException {
        return where(items("sections"), "sectId", doctor.getString("sectId")).get(0).getString("sectName");
    }

    /** The user whose access token the call carries; without one the session kind 401. */
    JSONObject user(Call call) throws Exception {
        if (call.user == null) {
            throw new Reply(KIND_LOGIN, "请先登录");
        }
        return where(items("users"), "usId", call.user).get(0);
    }

    /** The user of a phone number, or null. */
    JSONObject userByPhone(String phone) throws JSONException {
        List<JSONObject> found = phone == null || phone.isEmpty() ? new ArrayList<>() : where(items("users"), "phoneNo", phone);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The items of a seeded array as a list. */
    List<JSONObject> items(String name) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        JSONArray array = data.getJSONArray(name);
        for (int i = 0; i < array.length(); i++) {
            out.add(array.getJSONObject(i));
        }
        return out;
    }

    /** Copies of the items whose image path in the field ("/img/...") is made an address of this server. */
    JSONArray withImages(List<JSONObject> items, String field) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject item : items) {
            JSONObject copy = new JSONObject(item.toString());
            if (copy.optString(field).startsWith("/")) {
                copy.put(field, url() + copy.getString(field));
            }
            out.put(copy);
        }
        return out;
    }

    /** The items whose field equals the value; a null or empty value keeps all. */
    static List<JSONObject> where(List<JSONObject> items, String field, String value) {
        if (value == null || value.isEmpty()) {
            return items;
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject item : items) {
            if (value.equals(item.optString(field))) {
                out.add(item);
            }
        }
        return out;
    }

    /** Page curPage (from 1) of pageSize items: {"total": all, "list": [...]} */
    static JSONObject page(List<JSONObject> items, int curPage, int pageSize) throws JSONException {
        JSONArray list = new JSONArray();
        int from = Math.max(curPage - 1, 0) * pageSize;
        for (int i = from; i < Math.min(from + pageSize, items.size()); i++) {
            list.put(items.get(i));
        }
        return new JSONObject().put("total", items.size()).put("list", list);
    }

    static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    /** The body's field, absent and JSON null as null. */
    static String opt(JSONObject body, String name) {
        return body.isNull(name) ? null : body.optString(name);
    }
}
