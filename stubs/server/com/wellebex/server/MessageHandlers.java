package com.wellebex.server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The hospital's messages to a user. send() keeps a message for the user and pushes it now through the
 * push server (a chat message whose body is {"contactId", "contactName", "detail": the message's JSON});
 * the app fetches the kept ones that it missed while away (rest 60300/100: rows {"contactId",
 * "contactName", "content": the message's JSON}). The message's JSON: {"i": id, "t": title, "c": content,
 * "n": "1" to show a notification, "w": web address, "p": time in ms}.
 */
final class MessageHandlers {
    private MessageHandlers() {
    }

    static void register(HospitalServer server) {
        server.on("rest/60300/100", call -> {
            server.user(call);
            JSONArray kept = server.messages.remove(call.user);
            return kept == null ? new JSONArray() : kept;
        });
    }

    /** Sends the message to the user: kept for the REST fetch and pushed now. */
    static void send(HospitalServer server, String usId, int contactId, String contactName, JSONObject message) throws Exception {
        JSONObject row = new JSONObject().put("contactId", contactId).put("contactName", contactName)
                .put("content", message.toString());
        server.messages.computeIfAbsent(usId, id -> new JSONArray()).put(row);
        JSONObject push = new JSONObject().put("contactId", contactId).put("contactName", contactName)
                .put("detail", message.toString());
        server.push().deliver(usId, push.toString());
    }
}
