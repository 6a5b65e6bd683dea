package com.wellebex.wiki.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.MainActivity;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDigestRes;
import com.wellebex.testing.ServerTest;
import com.wellebex.testing.Servers;
import com.wellebex.ui.jazzyviewpager.JazzyViewPager;
import com.wellebex.wiki.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class WikiArticleListActivityTest extends ServerTest {

    private WikiArticleListActivity activity;

    private JazzyViewPager pager() {
        return (JazzyViewPager) activity.findViewById(R.id.wiki_article_view_pager);
    }

    private boolean tabsShown() {
        return pager().getAdapter() != null && pager().getAdapter().getCount() == 3;
    }

    /** The article list of the tab; null before the tab's page is made. */
    private RefreshAndMoreListView list(int tab) {
        View page = pager().findViewFromObject(tab);
        return page == null ? null : (RefreshAndMoreListView) page.findViewById(R.id.wiki_article_lv_list);
    }

    private static int rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    @Test
    public void oneRequestGivesTheTabsAndTheFirstPage() throws Exception {
        activity = Robolectric.buildActivity(WikiArticleListActivity.class).setup().get();
        Servers.await(() -> tabsShown() && list(0) != null && rows(list(0)) == 10);
        assertEquals("健康百科", ((Toolbar) activity.findViewById(R.id.wellebex_tool_bar)).getTitle());
        assertEquals("养生保健", pager().getAdapter().getPageTitle(1));
        WikiArticleDigestRes first = (WikiArticleDigestRes) list(0).getItemAtPosition(1);
        assertEquals("高血压", first.getTitle());
        assertEquals(server.url() + "/img/wiki_article.png", first.getPicThumb());
    }

    @Test
    public void scrollingToTheEndOfATabLoadsItsNextPage() throws Exception {
        activity = Robolectric.buildActivity(WikiArticleListActivity.class).setup().get();
        Servers.await(() -> tabsShown() && list(0) != null && rows(list(0)) == 10);
        RefreshAndMoreListView list = list(0);
        list.onScroll(list, 0, 12, 12);
        Servers.await(() -> rows(list) == 12);
        assertEquals("骨质疏松", ((WikiArticleDigestRes) list.getItemAtPosition(12)).getTitle());
    }

    @Test
    public void failViewRetriesOnATap() throws Exception {
        server.stop();
        activity = Robolectric.buildActivity(WikiArticleListActivity.class).setup().get();
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        Servers.await(() -> content.getChildCount() == 2);
        View fail = content.getChildAt(1);
        assertEquals(View.VISIBLE, fail.getVisibility());
        assertNull(pager().getAdapter());

        server = Servers.start(app);
        ((OnClickEffectiveListener) shadowOf(fail).getOnClickListener()).onClickEffective(fail);
        Servers.await(this::tabsShown);
        assertEquals(View.GONE, fail.getVisibility());
    }

    @Test
    public void theHomeGridOpensTheWiki() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) main.findViewById(R.id.main_navi_grid);
        Servers.await(() -> grid.getCount() == 3);
        ((OnItemClickEffectiveListener) grid.getOnItemClickListener()).onItemClickEffective(grid, null, 2, 2);
        assertEquals(WikiArticleListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
