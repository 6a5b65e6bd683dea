package com.wellebex.testing;

import android.app.Application;

import com.wellebex.core.app.Ioc;
import com.wellebex.server.HospitalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Base of the tests that call the stand-in server: it runs for each test, and the app points at it. What the app
 * keeps in its database (banners, navigation items) lasts the test only: Ioc, a singleton, would keep its
 * databases from test to test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected Application app;
    protected HospitalServer server;

    @Before
    public void startServer() throws Exception {
        forgetDatabases();
        app = RuntimeEnvironment.getApplication();
        server = Servers.start(app);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        forgetDatabases();
    }

    private static void forgetDatabases() throws Exception {
        Field dbs = Ioc.class.getDeclaredField("dbMap");
        dbs.setAccessible(true);
        ((Map<?, ?>) dbs.get(Ioc.getIoc())).clear();
    }
}
