package com.wellebex.testing;

import android.app.Application;

import com.wellebex.server.HospitalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Base of the tests that call the stand-in server: it runs for each test, and the app points at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected Application app;
    protected HospitalServer server;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Servers.start(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
