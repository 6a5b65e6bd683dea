/*
 * Robolectric tests for the looping banner adapter. With three banners and the pager at position
 * 2, one auto-scroll interval of looper time moves the pager to position 3, and the test expects
 * that position to show the first banner again. After stopAutoScroll, more looper time leaves the
 * position unchanged. The count is Integer.MAX_VALUE for two banners, 1 for a single banner and 0
 * for a null list.
 */
package com.wellebex.ui.loopviewpager;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.wellebex.MainActivity;
import com.wellebex.R;
import com.wellebex.main.v1.entity.db.BannerItemDB;
import com.wellebex.netbus.v1.response.main.BannerInfoRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfiniteLoopViewPagerAdapterTest {

    /**
     * Builds one BannerItemDB per title, in argument order, each from a BannerInfoRes that carries
     * only that title.
     */
    private static List<BannerItemDB> banners(String... titles) {
        List<BannerItemDB> banners = new ArrayList<>();
        for (String title : titles) {
            BannerInfoRes res = new BannerInfoRes();
            res.setTitle(title);
            banners.add(new BannerItemDB(res));
        }
        return banners;
    }

    /**
     * A page's title is read from its content description, so the page object must be a View.
     */
    private static CharSequence title(Object page) {
        return ((View) page).getContentDescription();
    }

    @Test
    public void autoScrollPassesTheLastBannerToTheFirstUntilStopped() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        InfiniteLoopViewPager pager = new InfiniteLoopViewPager(activity);
        ((FrameLayout) activity.findViewById(R.id.wellebex_main_container)).addView(pager);
        InfiniteLoopViewPagerAdapter adapter = new InfiniteLoopViewPagerAdapter(activity, banners("挂号", "充值", "缴费"));
        pager.setAdapter(adapter);
        // Position 2 holds the last of the three banners, so the next automatic step is the one
        // that has to wrap back to the first.
        pager.setCurrentItem(2, false);

        adapter.startAutoScroll();
        // idleFor advances the paused main looper by exactly one interval, so only one scheduled
        // step can run before the check.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(InfiniteLoopViewPagerAdapter.AUTO_SCROLL_INTERVAL));
        assertEquals(3, pager.getCurrentItem());
        assertEquals("挂号", title(adapter.instantiateItem(pager, pager.getCurrentItem())));

        adapter.stopAutoScroll();
        // Two more intervals pass after stopping; the position staying at 3 shows that no further
        // step was left scheduled.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2 * InfiniteLoopViewPagerAdapter.AUTO_SCROLL_INTERVAL));
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void onlySeveralBannersLoop() {
        // The activity is only built, not set up, because getCount needs no layout.
        Activity activity = Robolectric.buildActivity(MainActivity.class).get();
        assertEquals(Integer.MAX_VALUE, new InfiniteLoopViewPagerAdapter(activity, banners("挂号", "充值")).getCount());
        assertEquals(1, new InfiniteLoopViewPagerAdapter(activity, banners("挂号")).getCount());
        assertEquals(0, new InfiniteLoopViewPagerAdapter(activity, null).getCount());
    }
}
