/*
 * Tests the XMPP push client for user "1": startPush logs in, starts XmppManager with the access
 * token and waits until it is authenticated. Messages are sent through the test server, and one
 * counts as kept once NotificationManager returns it for its contact. The app passes messages on
 * by starting NotificationService, which Robolectric does not run by itself, so runStartedServices
 * runs those starts by hand. After each test stopPush stops the shared client.
 */
package com.wellebex.push;

import android.content.Context;
import android.content.Intent;

import com.wellebex.message.v1.entity.db.NotificationMsgDB;
import com.wellebex.message.v1.manager.NotificationManager;
import com.wellebex.message.v1.service.NotificationService;
import com.wellebex.push.manager.XmppManager;
import com.wellebex.netbus.v1.response.user.UserInfoRes;
import com.wellebex.testing.ServerTest;
import com.wellebex.user.v1.activity.UserContext;
import com.wellebex.testing.Servers;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The push client for the logged-in user against the stand-in's XMPP server. */
public class PushTest extends ServerTest {

    private static JSONObject message(String id, String title, String notify) throws Exception {
        // Builds a push message with the given id, title and flag under one-letter keys, an HTML
        // body made of the title, and the current time in milliseconds.
        return new JSONObject().put("i", id).put("t", title).put("c", "<p>" + title + "</p>").put("n", notify)
                .put("p", System.currentTimeMillis());
    }

    /** Runs the services that the app started, as Android would. */
    private void runStartedServices() {
        Intent intent;
        // Each queued start is run through create and startCommand, and the loop goes on until no
        // started service is left.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Robolectric.buildService(NotificationService.class, intent).create().startCommand(0, 1);
        }
    }

    private XmppManager startPush() throws Exception {
        String token = Servers.login(app, "13800000001", "abc123").getAccess_token();
        XmppManager push = XmppManager.start(app, "1", token);
        Servers.await(push::isAuthenticated);
        return push;
    }

    /** Sends the message until the app kept it: the user may go online a moment after the login. */
    private void sendUntilKept(int contactId, JSONObject message) throws Exception {
        // A one-element array lets the lambda move the time of the next send, so the message is
        // sent at most once a second while the wait goes on.
        long[] next = {0};
        Servers.await(() -> {
            try {
                if (System.currentTimeMillis() > next[0]) {
                    server.sendMessage("1", contactId, "系统消息", message);
                    next[0] = System.currentTimeMillis() + 1000;
                }
            } catch (Exception e) {
                // The lambda cannot throw checked exceptions, so a failed send ends the wait as an
                // AssertionError.
                throw new AssertionError(e);
            }
            runStartedServices();
            return !kept(contactId).isEmpty();
        });
    }

    private List<NotificationMsgDB> kept(int contactId) {
        // The first ten messages kept for the contact.
        return new NotificationManager().getNotificationMsg(contactId, null, 0, 10);
    }

    @After
    public void stopPush() {
        // The client is shared across tests, so each test stops it to keep the next one from
        // reusing a connection.
        XmppManager.stop();
    }

    @Test
    public void messageFromServerArrivesAsNotificationAndIsKept() throws Exception {
        startPush();
        sendUntilKept(1, message("m1", "缴费成功", "1"));
        assertEquals("缴费成功", kept(1).get(0).getDetail());
        // The text must also reach a posted system notification.
        android.app.NotificationManager system = (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("缴费成功", shadowOf(system).getAllNotifications().get(0).extras.getString("android.text"));
    }

    @Test
    public void aLoginStartsThePushAndALogoutStopsIt() throws Exception {
        // Logs in the way the app does: the token, then the user, then initJpush, which the test
        // expects to start the XmppManager instance.
        UserContext.getInstance().setUserAccessToken(Servers.login(app, "13800000001", "abc123").getAccess_token());
        UserInfoRes user = new UserInfoRes();
        user.setUsId("1");
        UserContext.setUserLogin(user);
        UserContext.getInstance().initJpush();
        XmppManager push = XmppManager.getInstance();
        Servers.await(push::isAuthenticated);
        // Logging out clears the instance at once, while the connection closes later, which is why
        // only the disconnect is awaited.
        UserContext.setLogin(false);
        assertNull(XmppManager.getInstance());
        Servers.await(() -> !push.isConnected());
    }

    @Test
    public void messagesKeptWhileAwayAreFetchedOnStart() throws Exception {
        // The message is sent before the client starts, so it waits on the server and is fetched
        // after the login; for contact 0 the title is kept in its ext key.
        server.sendMessage("1", 0, "资讯", message("m2", "流感疫苗开始接种", "0"));
        startPush();
        Servers.await(() -> !kept(0).isEmpty());
        assertEquals("流感疫苗开始接种", kept(0).get(0).getExtKey());
    }

    @Test
    public void reconnectsAfterTheServerDropsTheConnection() throws Exception {
        XmppManager push = startPush();
        // the server may still be binding the new session's resource: drop until the connection is gone
        Servers.await(() -> {
            try {
                server.push().drop("1");
            } catch (IllegalArgumentException binding) {
                return false;
            }
            return !push.isConnected();
        });
        // The client reconnects and authenticates by itself, and a message sent after that still
        // arrives.
        Servers.await(push::isAuthenticated);
        sendUntilKept(1, message("m3", "就诊提醒", "0"));
    }
}
