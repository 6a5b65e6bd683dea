/*
 * Shows a module's wiki articles as tabs, one per category, in a JazzyViewPager with a
 * PagerSlidingTabStrip. initLayout fills in a default module name and sends one request for both
 * the category list and the first page of articles. WikiArticleListActivityClosure stores the
 * categories, articles and total in fields, then initWikiArticleList builds the pager adapter.
 * Each tab is a WikiArticleListFragment given its category id and the module and board ids; only
 * the tab at getBoardIndex receives the prefetched first page, and a posted Runnable switches the
 * pager to that tab. A failed request shows a fail view whose click resends the whole request.
 */
package com.wellebex.wiki.v1.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.netbus.v1.request.WikiRequestManager;
import com.wellebex.netbus.v1.response.wiki.WikiArticleClassifyRes;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDigestRes;
import com.wellebex.ui.jazzyviewpager.JazzyViewPager;
import com.wellebex.wiki.R;
import com.wellebex.wiki.v1.fragment.WikiArticleListFragment;
import com.astuetz.PagerSlidingTabStrip;

import java.util.List;

/**
 * 文章列表
 */
public class WikiArticleListActivity extends WellebexBaseActivity {

    public static final String EXTRA_MODULE_ID = "wikiModuleId";
    public static final String EXTRA_MODULE_NAME = "wikiModuleName";
    /**
     * Also copied into every fragment's arguments under the same key.
     */
    public static final String EXTRA_BOARD_ID = "wikiBoardId";

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private PagerSlidingTabStrip wikiArticleTabView;
    @InjectView
    private JazzyViewPager wikiArticleViewPager;

    private long wikiModuleId;
    private String wikiModuleName;
    private long wikiBoardId;
    /**
     * First page of articles from the list request; it is handed only to the fragment at
     * getBoardIndex.
     */
    private List<WikiArticleDigestRes> wikiArticleDigestList;
    /**
     * Categories, one tab each. The list stays null until the request succeeds, which getCount and
     * getBoardIndex allow for.
     */
    private List<WikiArticleClassifyRes> wikiArticleClassifyList;

    /**
     * Total count reported with the first page; it is handed to the same fragment as the
     * prefetched page.
     */
    private int total = 0;

    static {
        fixHelper.fixfunc(new int[]{3237, 3238, 3239, 3240, 3241, 3242, 3243});
    }

    /**
     * Static accessors that let the request listener, the retry click, the Runnable and the inner
     * adapter reach private fields and methods; the ones ending in 02 assign a field and return
     * the value.
     */
    static void access$000(WikiArticleListActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return EMPTY_VIEW;
    }

    static void access$1000(WikiArticleListActivity activity) {
        activity.getWikiArticleList();
    }

    static int access$1100() {
        return FAIL_VIEW;
    }

    static View access$1200(WikiArticleListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static long access$1300(WikiArticleListActivity activity) {
        return activity.wikiBoardId;
    }

    static long access$1400(WikiArticleListActivity activity) {
        return activity.wikiModuleId;
    }

    static String access$1500(WikiArticleListActivity activity) {
        return activity.wikiModuleName;
    }

    static JazzyViewPager access$1600(WikiArticleListActivity activity) {
        return activity.wikiArticleViewPager;
    }

    static View access$200(WikiArticleListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static List access$300(WikiArticleListActivity activity) {
        return activity.wikiArticleClassifyList;
    }

    static List access$302(WikiArticleListActivity activity, List list) {
        activity.wikiArticleClassifyList = list;
        return list;
    }

    static List access$400(WikiArticleListActivity activity) {
        return activity.wikiArticleDigestList;
    }

    static List access$402(WikiArticleListActivity activity, List list) {
        activity.wikiArticleDigestList = list;
        return list;
    }

    static int access$500(WikiArticleListActivity activity) {
        return activity.total;
    }

    static int access$502(WikiArticleListActivity activity, int value) {
        activity.total = value;
        return value;
    }

    static void access$600(WikiArticleListActivity activity) {
        activity.initWikiArticleList();
    }

    static int access$700() {
        return SUCCESS_VIEW;
    }

    static View access$800(WikiArticleListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$900(WikiArticleListActivity activity) {
        activity.endProgress();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.wiki_main_article_list;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        // Values come only from a saved bundle. With none, the ids stay 0 and the name stays null,
        // and getInitData then supplies the default name.
        if (savedInstanceState != null) {
            wikiModuleId = savedInstanceState.getLong(EXTRA_MODULE_ID);
            wikiModuleName = savedInstanceState.getString(EXTRA_MODULE_NAME);
            wikiBoardId = savedInstanceState.getLong(EXTRA_BOARD_ID);
        }
    }

    @Override
    protected void initLayout() {
        // Called for its name fallback; its result is false in every case and is not used.
        getInitData();
        wellebexToolBar.setTitle(wikiModuleName);
        wellebexToolBar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        wellebexToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getWikiArticleList();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(EXTRA_MODULE_ID, wikiModuleId);
        outState.putString(EXTRA_MODULE_NAME, wikiModuleName);
        outState.putLong(EXTRA_BOARD_ID, wikiBoardId);
    }

    /**
     * 没有指定模块时（如首页功能区打开）为医院的健康百科
     */
    private boolean getInitData() {
        // A null or empty name becomes the default module name string, which is then used as the
        // toolbar title and passed to every fragment.
        if (wikiModuleName == null || wikiModuleName.isEmpty()) {
            wikiModuleName = getString(R.string.wiki_module_name);
        }
        return false;
    }

    /**
     * 获取文章列表请求
     */
    private void getWikiArticleList() {
        // Fetches the categories and the first page together, with PagedListDataModel.PAGE_SIZE as
        // the page size; the reply goes to WikiArticleListActivityClosure.
        WikiRequestManager.getWikiArticleListRes(this, wikiModuleId, wikiBoardId, PagedListDataModel.PAGE_SIZE,
                new WikiArticleListActivityClosure(this));
    }

    private void initWikiArticleList() {
        // The adapter must be set on the pager before the tab strip is bound to it.
        WikiArticleListAdapter adapter = new WikiArticleListAdapter(getSupportFragmentManager());
        wikiArticleViewPager.setAdapter(adapter);
        wikiArticleTabView.setViewPager(wikiArticleViewPager);
        // Set on the tab strip, which forwards the pager's page changes to this listener.
        wikiArticleTabView.setOnPageChangeListener(pageChangeListener);
        // Posted, so the tab switch runs on the main thread after this setup has returned.
        wikiArticleViewPager.post(new WikiArticleListActivityWikiArticleListAdapterClosure(adapter, this));
    }

    /**
     * 第一页文章所属的分类：wikiBoardId 的分类，没有时第一个
     */
    int getBoardIndex() {
        // Linear search for the category whose metaId equals wikiBoardId. For example, category
        // ids 5, 8 and 9 with board id 8 give index 1. A null list or no match gives 0, the first
        // tab.
        for (int i = 0; wikiArticleClassifyList != null && i < wikiArticleClassifyList.size(); i++) {
            if (wikiArticleClassifyList.get(i).getMetaId() == wikiBoardId) {
                return i;
            }
        }
        return 0;
    }

    //当前显示的文章下标
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        static {
            fixHelper.fixfunc(new int[]{3959, 3960, 3961});
        }

        // 标签栏自己跟随翻页，这里不再处理
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItem runs only
     * the first time a position is needed; the first-page data is passed only on that call.
     */
    class WikiArticleListAdapter extends FragmentPagerAdapter {

        static {
            fixHelper.fixfunc(new int[]{931, 932, 933, 934, 935, 936, 937});
        }

        public WikiArticleListAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns a new WikiArticleListFragment on each call.
         */
        private WellebexBaseFragment getFragment() {
            return new WikiArticleListFragment();
        }

        @Override
        public Fragment getItem(int position) {
            WellebexBaseFragment fragment = getFragment();
            Bundle args = new Bundle();
            // getCount keeps position within the category list, so the lookup stays in range.
            args.putLong(WikiArticleListFragment.ARG_META_ID, wikiArticleClassifyList.get(position).getMetaId());
            args.putLong(EXTRA_BOARD_ID, access$1300(WikiArticleListActivity.this));
            args.putLong(EXTRA_MODULE_ID, access$1400(WikiArticleListActivity.this));
            args.putString(EXTRA_MODULE_NAME, access$1500(WikiArticleListActivity.this));
            fragment.setArguments(args);
            // Only the tab that matches the board id gets the prefetched page; the cast holds
            // because getFragment always creates a WikiArticleListFragment.
            if (position == getBoardIndex()) {
                ((WikiArticleListFragment) fragment).setFirstPage(wikiArticleDigestList, total);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return wikiArticleClassifyList.get(position).getName();
        }

        @Override
        public int getCount() {
            // Zero tabs until the categories have arrived.
            return wikiArticleClassifyList == null ? 0 : wikiArticleClassifyList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return super.isViewFromObject(view, obj);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object obj = super.instantiateItem(container, position);
            // Records the created page object against its position in the JazzyViewPager.
            access$1600(WikiArticleListActivity.this).setObjectForPosition(obj, position);
            return obj;
        }
    }
}
