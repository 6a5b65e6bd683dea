/*
 * Drives the home screen of MainActivity under Robolectric against the test server, using the
 * server and app fields that ServerTest provides. home() builds the activity and waits until
 * loaded() holds: the refresh spinner has stopped, the doctor container is visible and the banner
 * has its BannerPagerAdatper. Tests then read views through the generic view() lookup. The tests
 * cover the fallback to the bundled menu while the server is down and the reload through onRefresh
 * once it is back, opening a grid item's web page, which items may join the grid, the banner's
 * timed paging, and back finishing the activity.
 */
package com.wellebex.main.v1.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.wellebex.MainActivity;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.main.R;
import com.wellebex.main.v1.adapter.BannerPagerAdatper;
import com.wellebex.main.v1.entity.db.NaviItemDB;
import com.wellebex.testing.ServerTest;
import com.wellebex.testing.Servers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest extends ServerTest {

    /**
     * Set by home() or directly by a test; view() reads from it, so it must be built before any
     * lookup.
     */
    private MainActivity activity;

    /**
     * Unchecked cast to whatever view type the caller assigns to, so a wrong type shows up as a
     * ClassCastException at the call site.
     */
    private <T extends View> T view(int id) {
        return (T) activity.findViewById(id);
    }

    /**
     * Servers.await waits on this as the sign that the server's replies have been applied; all
     * three conditions must hold at once.
     */
    private boolean loaded() {
        return !this.<SwipeRefreshLayout>view(R.id.main_swipe_refresh_view).isRefreshing()
                && view(R.id.main_doc_container).getVisibility() == View.VISIBLE
                && this.<ViewPager>view(R.id.banner_view_pager).getAdapter() instanceof BannerPagerAdatper;
    }

    private void home() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Servers.await(this::loaded);
    }

    /** The grid position of the function (the server's menu puts functions of other packages between them). */
    private int position(String appCode) {
        // The scan from position 0 has no upper bound, so callers must pass a code that is in the
        // grid.
        GridView grid = view(R.id.main_navi_grid);
        int i = 0;
        while (!appCode.equals(((NaviItemDB) grid.getItemAtPosition(i)).getAppCode())) {
            i++;
        }
        return i;
    }

    /**
     * Fills only the three fields that canOpen is given here: app code, link type and link.
     */
    private static NaviItemDB navi(String appCode, String linkType, String link) {
        NaviItemDB item = new NaviItemDB();
        item.setAppCode(appCode);
        item.setLinkType(linkType);
        item.setLink(link);
        return item;
    }

    @Test
    public void pullToRefreshLoadsWhatTheServerDidNotAnswer() throws Exception {
        // The server is stopped before the activity exists, so the first load can only use the
        // bundled config.
        server.stop();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only the spinner is awaited, because loaded() cannot hold here: the doctor container
        // stays hidden and the banner is empty.
        Servers.await(() -> !this.<SwipeRefreshLayout>view(R.id.main_swipe_refresh_view).isRefreshing());
        NaviItemDB first = (NaviItemDB) this.<GridView>view(R.id.main_navi_grid).getItemAtPosition(0);
        assertEquals("医院介绍", first.getTitle());
        assertNotEquals(0, first.getImgResId()); // the config's, with its own icon
        assertEquals(View.GONE, view(R.id.main_doc_container).getVisibility());
        assertEquals(0, this.<ViewPager>view(R.id.banner_view_pager).getAdapter().getCount());

        // Restarted on the same app and stored in the field again, so server.url() below is the
        // new instance's address.
        server = Servers.start(app);
        ((MainFragment) activity.getSupportFragmentManager().findFragmentById(com.wellebex.R.id.wellebex_main_container)).onRefresh();
        // onRefresh on the fragment in the main container is the pull-to-refresh entry point;
        // after it the full loaded() state must be reached.
        Servers.await(this::loaded);
        // Now the server's item: its image is an absolute URL on the test server rather than the
        // config's resource icon.
        first = (NaviItemDB) this.<GridView>view(R.id.main_navi_grid).getItemAtPosition(position("hosintro"));
        assertEquals(server.url() + "/img/navi_intro.png", first.getImg());
        // The banner count is read through the adapter's getRealCount: the server sent two
        // banners.
        assertEquals(2, ((BannerPagerAdatper) this.<ViewPager>view(R.id.banner_view_pager).getAdapter()).getRealCount());
    }

    @Test
    public void gridItemOpensItsWebPage() throws Exception {
        home();
        GridView grid = view(R.id.main_navi_grid);
        ((OnItemClickEffectiveListener) grid.getOnItemClickListener()).onItemClickEffective(grid, null, position("guide"), 1);
        // The click must start an ACTION_VIEW intent whose data is the absolute page URL. The page
        // is then fetched to show that the server answers that address with the guide page.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(server.url() + "/page/guide", page.getDataString());
        try (InputStream in = new URL(page.getDataString()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>就医指南</h1>"));
        }
    }

    @Test
    public void onlyWhatTheAppCanOpenJoinsTheGrid() {
        // An app-type item joins only when its link names a screen the app knows, as guide does
        // and report does not; a URL-type item with an http link joins.
        assertTrue(NaviFragment.canOpen(navi("guide", "app", "guide")));
        assertTrue(NaviFragment.canOpen(navi("news", "URL", "http://127.0.0.1/page/news")));
        assertFalse(NaviFragment.canOpen(navi("report", "app", "report")));
    }

    @Test
    public void bannerAdvancesOnePagePerInterval() throws Exception {
        home();
        ViewPager banner = view(R.id.banner_view_pager);
        // The head item is where the pager must sit before any time passes.
        int head = ((BannerPagerAdatper) banner.getAdapter()).getHeadViewPagerItem();
        assertEquals(head, banner.getCurrentItem());
        // Advancing the main looper by 3000 ms must move exactly one page. The indicator's second
        // dot then becomes the enabled one.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(head + 1, banner.getCurrentItem());
        assertTrue(this.<ViewGroup>view(R.id.banner_indicator).getChildAt(1).isEnabled());
    }

    @Test
    public void backLeavesTheHomePageAndTheApp() throws Exception {
        home();
        // Back on the home page finishes the activity rather than staying on another page.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
