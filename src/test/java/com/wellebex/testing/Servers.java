package com.wellebex.testing;

import android.content.Context;
import android.content.SharedPreferences;

import com.wellebex.abs.manager.ServerManager;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.request.UserRequestManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.user.UserAccessTokenRes;
import com.wellebex.netbus.v1.response.user.UserEquipmentRes;
import com.wellebex.server.HospitalServer;
import com.wellebex.server.PushServer;

import java.util.List;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in hospital server (stubs/server) and points the app at it the way a developer
 * would: the debug-server preferences that WellebexServerManager reads, then the app's server manager
 * reads its settings again.
 */
public final class Servers {
    private static final String[] SERVERS = {"wellebexRestServer", "wellebexPublicRestServer",
            "wellebexReferralRestServer", "wellebexFeeRestServer", "wellebexUdbAuthServer", "wellebexUdbServer",
            "wellebexPayServer"};

    private Servers() {
    }

    public static HospitalServer start(Context app) throws Exception {
        HospitalServer server = HospitalServer.start();
        SharedPreferences.Editor prefs = app.getSharedPreferences("wellebexServer", 0).edit()
                .putBoolean("wellebexServerDebug", true);
        for (String name : SERVERS) {
            prefs.putString(name, server.url());
        }
        prefs.putString("wellebexPushServer", PushServer.DOMAIN + ":" + server.push().port());
        prefs.commit();
        String managerClass = app.getString(com.wellebex.core.R.string.wellebex_app_server_manager);
        ((ServerManager) Class.forName(managerClass).newInstance()).initServer(app);
        return server;
    }

    /**
     * Registers the device and logs in with the password through the app's calls, keeping the unicode and
     * the access token where BaseRequestManager reads them, as the app's user layer does.
     */
    public static UserAccessTokenRes login(Context app, String phone, String password) throws InterruptedException {
        registerDevice(app);
        Answer<UserAccessTokenRes> token = new Answer<>();
        UserRequestManager.getPasswordAccessTokenRes(app, phone, password, token);
        keep(app, BaseRequestManager.KEY_ACCESS_TOKEN, token.get().result.getAccess_token());
        return token.result;
    }

    public static String registerDevice(Context app) throws InterruptedException {
        Answer<UserEquipmentRes> device = new Answer<>();
        UserRequestManager.getEquipmentInfoRes(app, "Pixel 8", "860000000000001", "02:00:00:00:00:00", "10.0.2.15", device);
        keep(app, BaseRequestManager.KEY_UNICODE, device.get().result.getUnicode());
        return device.result.getUnicode();
    }

    /** Stores a value of the user's session (SharedPreferences wellebexUser). */
    public static void keep(Context app, String key, String value) {
        app.getSharedPreferences(BaseRequestManager.USER_STORE, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /** Runs the main looper until the condition holds; fails after 30 s (a loaded machine is slow). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer in 30 s");
            }
            shadowOf(getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** A listener that keeps what it got. */
    public static final class Answer<T> implements IHttpRequestListener<T> {
        public T result;
        public List<T> list;
        public String message;
        public String code;
        public boolean done;

        @Override
        public void onSuccess(T result, List<T> list, String message) {
            this.result = result;
            this.list = list;
            this.message = message;
            done = true;
        }

        @Override
        public void onFail(String code, String message) {
            this.code = code;
            this.message = message;
            done = true;
        }

        /** Waits for the answer. */
        public Answer<T> get() throws InterruptedException {
            await(() -> done);
            return this;
        }
    }
}
