/*
 * The hospital's push server, which can't be had: a real XMPP server (Apache Vysper 0.7) on 127.0.0.1 and
 * a free port, started in-process beside the stand-in hospital server by the tests and the start command.
 * The app's push client (push.manager.XmppManager) logs in as {usId}@127.0.0.1 with the user's access token
 * as password; this server accepts a login whose token the hospital server gave to that user. The hospital
 * server hands each message for a user to send(): it keeps it (the user fetches the kept ones over REST,
 * MessageHandlers) and delivers it now as a chat message whose body is the message's JSON when the user is
 * connected.
 */
package com.wellebex.server;

import org.apache.vysper.mina.TCPEndpoint;
import org.apache.vysper.storage.OpenStorageProviderRegistry;
import org.apache.vysper.xmpp.addressing.Entity;
import org.apache.vysper.xmpp.addressing.EntityImpl;
import org.apache.vysper.xmpp.authorization.UserAuthorization;
import org.apache.vysper.xmpp.delivery.failure.IgnoreFailureStrategy;
import org.apache.vysper.xmpp.modules.roster.persistence.MemoryRosterManager;
import org.apache.vysper.xmpp.server.SessionContext;
import org.apache.vysper.xmpp.server.XMPPServer;
import org.apache.vysper.xmpp.stanza.StanzaBuilder;

import java.net.ServerSocket;

public final class PushServer {

    /** The XMPP domain: this machine's loopback address, as the app's push server setting names it. */
    public static final String DOMAIN = java.net.InetAddress.getLoopbackAddress().getHostAddress();

    private static final String KEY_PASSWORD = "wellebex";

    private final HospitalServer hospital;
    private final XMPPServer xmpp = new XMPPServer(DOMAIN);
    private final int port;

    PushServer(HospitalServer hospital) throws Exception {
        this.hospital = hospital;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        OpenStorageProviderRegistry storage = new OpenStorageProviderRegistry();
        storage.add(new TokenAuthorization());
        storage.add(new MemoryRosterManager());
        xmpp.setStorageProviderRegistry(storage);
        TCPEndpoint endpoint = new TCPEndpoint();
        endpoint.setPort(port);
        xmpp.addEndpoint(endpoint);
        // Vysper 0.7 asks every client for TLS: the server's test certificate (push.p12 beside this file,
        // CN and address 127.0.0.1), which the JVM of the tests and the start command trusts as its default
        // trust store (javax.net.ssl.trustStore in pom.xml's robolectric.jvm.args)
        xmpp.setTLSCertificateInfo(PushServer.class.getResourceAsStream("push.p12"), KEY_PASSWORD);
        xmpp.start();
        xmpp.getServerRuntimeContext().getServerFeatures().setStartTLSRequired(false);
    }

    public int port() {
        return port;
    }

    void stop() {
        xmpp.stop();
    }

    /** Delivers the message (its JSON) to the user's connected sessions; none connected, nothing happens. */
    void deliver(String usId, String json) throws Exception {
        Entity to = EntityImpl.parse(usId + "@" + DOMAIN);
        xmpp.getServerRuntimeContext().getStanzaRelay().relay(to,
                StanzaBuilder.createMessageStanza(EntityImpl.parse(DOMAIN), to, null, json).build(),
                IgnoreFailureStrategy.IGNORE_FAILURE_STRATEGY);
    }

    /** Drops the user's connections as a failing network would. */
    public void drop(String usId) {
        for (SessionContext session : xmpp.getServerRuntimeContext().getResourceRegistry()
                .getSessions(EntityImpl.parseUnchecked(usId + "@" + DOMAIN))) {
            session.endSession(SessionContext.SessionTerminationCause.CONNECTION_ABORT);
        }
    }

    /** A login: the node is the user, the password an access token that the hospital server gave that user. */
    private final class TokenAuthorization implements UserAuthorization {
        @Override
        public boolean verifyCredentials(Entity jid, String password, Object credentials) {
            return verifyCredentials(jid.getNode(), password, credentials);
        }

        @Override
        public boolean verifyCredentials(String username, String password, Object credentials) {
            String node = username.contains("@") ? username.substring(0, username.indexOf('@')) : username;
            return node.equals(hospital.tokens.get(password));
        }
    }
}
