package com.wellebex.push;

import android.content.Context;
import android.content.Intent;

import com.wellebex.message.v1.entity.db.NotificationMsgDB;
import com.wellebex.message.v1.manager.NotificationManager;
import com.wellebex.message.v1.service.NotificationService;
import com.wellebex.push.manager.XmppManager;
import com.wellebex.testing.ServerTest;
import com.wellebex.testing.Servers;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The push client for the logged-in user against the stand-in's XMPP server. */
public class PushTest extends ServerTest {

    private static JSONObject message(String id, String title, String notify) throws Exception {
        return new JSONObject().put("i", id).put("t", title).put("c", "<p>" + title + "</p>").put("n", notify)
                .put("p", System.currentTimeMillis());
    }

    /** Runs the services that the app started, as Android would. */
    private void runStartedServices() {
        Intent intent;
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

    private List<NotificationMsgDB> kept(int contactId) {
        return new NotificationManager().getNotificationMsg(contactId, null, 0, 10);
    }

    @After
    public void stopPush() {
        XmppManager.stop();
    }

    @Test
    public void messageFromServerArrivesAsNotificationAndIsKept() throws Exception {
        startPush();
        server.sendMessage("1", 1, "系统消息", message("m1", "缴费成功", "1"));
        Servers.await(() -> {
            runStartedServices();
            return !kept(1).isEmpty();
        });
        assertEquals("缴费成功", kept(1).get(0).getDetail());
        android.app.NotificationManager system = (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("缴费成功", shadowOf(system).getAllNotifications().get(0).extras.getString("android.text"));
    }

    @Test
    public void messagesKeptWhileAwayAreFetchedOnStart() throws Exception {
        server.sendMessage("1", 0, "资讯", message("m2", "流感疫苗开始接种", "0"));
        startPush();
        Servers.await(() -> !kept(0).isEmpty());
        assertEquals("流感疫苗开始接种", kept(0).get(0).getExtKey());
    }

    @Test
    public void reconnectsAfterTheServerDropsTheConnection() throws Exception {
        XmppManager push = startPush();
        server.push().drop("1");
        Servers.await(() -> !push.isConnected());
        Servers.await(push::isAuthenticated);
        server.sendMessage("1", 1, "系统消息", message("m3", "就诊提醒", "0"));
        Servers.await(() -> {
            runStartedServices();
            return !kept(1).isEmpty();
        });
    }
}
