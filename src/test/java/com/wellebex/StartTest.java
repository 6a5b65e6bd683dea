package com.wellebex;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.Toolbar;

import com.wellebex.core.app.Ioc;
import com.wellebex.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsOnTheLauncherWithToolbarAndContainer() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, MyApp.getInstance());
        assertSame(app, Ioc.getIoc().getApplication());

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals("掌上医院", ((Toolbar) activity.findViewById(R.id.wellebex_tool_bar)).getTitle());
        assertEquals(Arrays.asList("掌上医院", "功能开发中，敬请期待"), Screens.texts(activity.getWindow().getDecorView()));
    }

    @Test
    public void handWrittenCoreAndUmengIdsNameTheirResources() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.wellebex.bridge.application.ExtraApplication",
                app.getString(com.wellebex.core.R.string.wellebex_app_extra_application));
        assertEquals("wellebex_app_server_manager",
                app.getResources().getResourceEntryName(com.wellebex.core.R.string.wellebex_app_server_manager));
        assertEquals(1, app.getResources().getInteger(com.wellebex.core.R.integer.wellebex_app_db_version));
        try (InputStream in = app.getResources().openRawResource(com.wellebex.core.R.raw.hsinject)) {
            assertTrue(in.read() > 0);
        }
        assertEquals("wellebex_socialize_weixin_appid", app.getResources().getResourceEntryName(2131166155));
        assertEquals("wellebex_socialize_shareboard", app.getResources().getResourceEntryName(2130903399));
    }
}
