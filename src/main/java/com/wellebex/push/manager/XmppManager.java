/*
 * Runs one push connection per logged-in user, held in the static current, which start replaces
 * and stop tears down. The constructor turns the server setting into a host and port, builds the
 * TCP connection and hooks error closes to reconnection. connect() brings the connection up and
 * logs in, and any attempt that does not end authenticated hands the retry to a single
 * reconnection thread. The stopped flag is set once by disconnect and never cleared, so after stop
 * neither connect nor startReconnectionThread starts anything for that manager again.
 */
package com.wellebex.push.manager;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.wellebex.message.v1.constants.NotificationConstant;
import com.wellebex.message.v1.thread.OffLineNotificationThread;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.push.task.ConnectTask;
import com.wellebex.push.task.LoginTask;
import com.wellebex.push.thread.ReconnectionThread;

import org.jivesoftware.smack.AbstractConnectionListener;
import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

import java.io.IOException;

/**
 * 推送客户端：以登录用户的 id 与 access token 登录推送服务器（设置 wellebexPushServer，"主机[:端口]"，XMPP 域即主机），
 * 登录后上线并接收消息，每条消息以广播交给 NotificationReceiver；连接或登录失败、连接断开后由 ReconnectionThread 每 5 秒重连。
 * start/stop 为登录用户启动、停止推送。
 */
public class XmppManager {

    /**
     * Used as the log tag and as the name of both worker threads, the connect thread started in
     * start and the reconnection thread.
     */
    private static final String TAG = "XmppManager";
    /**
     * Used only when the server setting has no colon.
     */
    private static final int DEFAULT_PORT = 5222;

    /**
     * Read and replaced only inside static synchronized methods, so start, stop and getInstance
     * always see one consistent manager or null.
     */
    private static XmppManager current;

    /** 一次连接尝试进行中，重连线程不再发起 */
    public volatile boolean isPinging;

    /**
     * Keeps the application context rather than the caller's, because the manager outlives
     * whatever screen started it.
     */
    private final Context context;
    private final String username;
    private final String password;
    private final XMPPTCPConnection connection;
    /** 重连线程与停止用的锁：Smack 持有连接的锁时通知断开，而 connect() 持有本对象的锁等连接的锁 */
    private final Object reconnectionLock = new Object();
    private ReconnectionThread reconnectionThread;
    /**
     * Volatile because connect, the Smack listener thread and stop read it on different threads.
     */
    private volatile boolean stopped;

    /**
     * Kept as a field so startReceiver can remove this same instance before adding it again. The
     * cast holds because the listener is registered with a Message type filter.
     */
    private final StanzaListener receiver = new StanzaListener() {
        @Override
        public void processPacket(Stanza stanza) {
            Intent intent = new Intent(NotificationConstant.MESSAGE_NOTIFICATION_RECEIVER);
            // Limits the broadcast to receivers inside this app's own package.
            intent.setPackage(context.getPackageName());
            intent.putExtra(NotificationConstant.EXTRA_MESSAGE, ((Message) stanza).getBody());
            context.sendBroadcast(intent);
        }
    };

    /**
     * Package-private: callers get instances from start, which also starts the connect thread.
     */
    XmppManager(Context context, String server, String username, String password) {
        this.context = context.getApplicationContext();
        this.username = username;
        this.password = password;
        // Splits at the last colon, so "push.local:5223" gives host "push.local" and port 5223,
        // and "push.local" gives port 5222. A non-numeric port throws NumberFormatException out of
        // start.
        int colon = server.lastIndexOf(':');
        String host = colon < 0 ? server : server.substring(0, colon);
        int port = colon < 0 ? DEFAULT_PORT : Integer.parseInt(server.substring(colon + 1));
        // The service name is the host itself. Presence is not sent at login, so startStream
        // decides when the user goes online.
        connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setHost(host).setPort(port).setServiceName(host).setResource("android")
                .setEnabledSSLProtocols(new String[]{"TLSv1.2"}) // 推送服务器的 TLS 只到 1.2
                .setSendPresence(false).build());
        // Only a close on error restarts the connection. The plain disconnect done by stop does
        // not reach this callback.
        connection.addConnectionListener(new AbstractConnectionListener() {
            @Override
            public void connectionClosedOnError(Exception e) {
                startReconnectionThread();
            }
        });
    }

    /**
     * 为登录用户启动推送（先停止之前的）并取离开期间的消息，userId 为用户 id，accessToken 为其 access token
     */
    public static synchronized XmppManager start(Context context, String userId, String accessToken) {
        // Stops the previous manager first, so at most one manager is active. Its stopped flag
        // keeps its own reconnection thread from reviving it.
        stop();
        current = new XmppManager(context, WellebexServerManager.getWellebexPushServer(), userId, accessToken);
        // Connecting is network I/O, so it runs on a new thread. start returns before the
        // connection is up.
        new Thread(new ConnectTask(current), TAG).start();
        // Offline messages are fetched whether or not the connection succeeds.
        new OffLineNotificationThread().loadUserOffLineMsg();
        return current;
    }

    /** 停止推送（退出登录） */
    public static synchronized void stop() {
        // With nothing started, stop does nothing.
        if (current != null) {
            current.disconnect();
            current = null;
        }
    }

    public static synchronized XmppManager getInstance() {
        return current;
    }

    /** 连接并登录；已连接已登录则什么也不做，未成功则由重连线程重试 */
    public synchronized void connect() throws SmackException, IOException, XMPPException {
        if (stopped) {
            return;
        }
        isPinging = true;
        try {
            // Each step is skipped if already done, so a retry after a failed login reuses the
            // open connection.
            if (!connection.isConnected()) {
                connection.connect();
            }
            if (!connection.isAuthenticated()) {
                new LoginTask(this).run();
            }
        } finally {
            isPinging = false;
            // Runs even when connect or login throws. The exception still propagates, but a
            // reconnection thread is started first unless the session ended up authenticated.
            if (!connection.isAuthenticated()) {
                startReconnectionThread();
            }
        }
    }

    public AbstractXMPPConnection getConnection() {
        return connection;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    /** 上线：服务器开始投递消息 */
    public void startStream() {
        try {
            connection.sendStanza(new Presence(Presence.Type.available));
        } catch (SmackException.NotConnectedException e) {
            Log.e(TAG, "", e);
        }
    }

    /** 接收消息，交给 NotificationReceiver */
    public void startReceiver() {
        // Removing before adding makes repeated calls leave exactly one registration, so each
        // message is broadcast once.
        connection.removeAsyncStanzaListener(receiver);
        connection.addAsyncStanzaListener(receiver, new StanzaTypeFilter(Message.class));
    }

    public boolean isConnected() {
        return connection.isConnected();
    }

    public boolean isAuthenticated() {
        return connection.isAuthenticated();
    }

    /**
     * Called from both the error listener and connect's finally block. The lock makes the alive
     * check and the thread creation one step.
     */
    public void startReconnectionThread() {
        synchronized (reconnectionLock) {
            // A finished thread fails isAlive and is replaced by a new one. After stop, no thread
            // is created.
            if (stopped || (reconnectionThread != null && reconnectionThread.isAlive())) {
                return;
            }
            reconnectionThread = new ReconnectionThread(this);
            reconnectionThread.setName(TAG);
            reconnectionThread.start();
        }
    }

    private void disconnect() {
        synchronized (reconnectionLock) {
            // The flag is set and the thread is stopped under the same lock, so a concurrent
            // startReconnectionThread either sees stopped or has already stored a thread that gets
            // interrupted here.
            stopped = true;
            if (reconnectionThread != null) {
                reconnectionThread.setShouldConnect(false);
                reconnectionThread.interrupt();
            }
        }
        connection.disconnect();
    }
}
