package com.wellebex;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.wellebex.core.app.Ioc;
import com.wellebex.main.v1.adapter.BannerPagerAdatper;
import com.wellebex.testing.Screens;
import com.wellebex.testing.ServerTest;
import com.wellebex.testing.Servers;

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
public class StartTest extends ServerTest {

    @Test
    public void appStartsOnTheHomePageWithTheServersBannersTheGridAndTheRecommendedDoctors() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, MyApp.getInstance());
        assertSame(app, Ioc.getIoc().getApplication());

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        View screen = activity.getWindow().getDecorView();
        Servers.await(() -> Screens.texts(screen).contains("赵小红")
                && ((ViewPager) activity.findViewById(R.id.banner_view_pager)).getAdapter() instanceof BannerPagerAdatper);
        assertEquals("掌上医院", ((Toolbar) activity.findViewById(R.id.wellebex_tool_bar)).getTitle());
        // the grid: the functions of the config that the server lists (its others have no screen in the build)
        assertEquals(Arrays.asList("掌上医院", "医院介绍", "就医指南", "健康百科", "名医好评",
                "王建国", "主任医师 | 心血管内科", "高血压、心力衰竭", "陈静", "主任医师 | 普外科", "甲状腺、乳腺手术",
                "赵小红", "主治医师 | 小儿内科", "儿童发热、哮喘"), Screens.texts(screen));
        ViewPager banner = (ViewPager) activity.findViewById(R.id.banner_view_pager);
        BannerPagerAdatper banners = (BannerPagerAdatper) banner.getAdapter();
        assertEquals(2, banners.getRealCount());
        assertEquals("智慧医院 就医更便捷", ((View) banners.instantiateItem(banner, banner.getCurrentItem())).getContentDescription());
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.banner_indicator)).getChildCount());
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
