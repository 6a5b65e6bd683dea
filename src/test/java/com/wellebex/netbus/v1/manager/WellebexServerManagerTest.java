/*
 * Checks the server settings: the REST and auth URLs built on the default base, the hospital
 * number 1001, and that initServer leaves the default REST server although the preferences hold
 * another one. It also checks the pay server and area id after a test server has been started.
 */
package com.wellebex.netbus.v1.manager;

import android.app.Application;

import com.wellebex.server.HospitalServer;
import com.wellebex.testing.Servers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WellebexServerManagerTest {

    @Test
    public void settingsFileAtStartDebugPreferencesOnlyWhenSwitchedOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Segments are joined under /rest in the order given: 1001, then 60010, then 103.
        assertEquals("http://127.0.0.1/rest/1001/60010/103", WellebexUrlManager.getRestBusUrl("1001", "60010", "103"));
        assertEquals("http://127.0.0.1/udb/auth/token", WellebexUrlManager.getUdbAuthUrl("token"));
        assertEquals(Long.valueOf(1001), WellebexServerManager.getWellebexHosDigital());

        app.getSharedPreferences("wellebexServer", 0).edit().putString("wellebexRestServer", "http://localhost:1").commit();
        new WellebexServerManager().initServer(app);
        // The stored localhost address has not been applied by initServer.
        assertEquals("http://127.0.0.1", WellebexServerManager.getWellebexRestServer());

        HospitalServer server = Servers.start(app);
        server.stop();
        // Even after stop, the pay server equals the started server's URL, so stopping does not
        // reset it.
        assertEquals(server.url(), WellebexServerManager.getWellebexPayServer());
        assertEquals(1, WellebexServerManager.getWellebexAreaId());
    }
}
