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
import com.wellebex.netbus.v1.response.wiki.WikiArticleClassifyRes;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDigestRes;
import com.wellebex.ui.jazzyviewpager.JazzyViewPager;
import com.astuetz.PagerSlidingTabStrip;

import java.util.List;

/**
 * 文章列表
 */
public class WikiArticleListActivity extends WellebexBaseActivity {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private PagerSlidingTabStrip wikiArticleTabView;
    @InjectView
    private JazzyViewPager wikiArticleViewPager;

    private long wikiModuleId;
    private String wikiModuleName;
    private long wikiBoardId;
    private List<WikiArticleDigestRes> wikiArticleDigestList;
    private List<WikiArticleClassifyRes> wikiArticleClassifyList;

    private int total = 0;

    static {
        fixHelper.fixfunc(new int[]{3237, 3238, 3239, 3240, 3241, 3242, 3243});
    }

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
    protected native int getLayoutId();

    @Override
    protected native void initBundle(Bundle savedInstanceState);

    @Override
    protected native void initLayout();

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    private native boolean getInitData();

    /**
     * 获取文章列表请求
     */
    private native void getWikiArticleList();

    private native void initWikiArticleList();

    //当前显示的文章下标
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        static {
            fixHelper.fixfunc(new int[]{3959, 3960, 3961});
        }

        @Override
        public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        @Override
        public native void onPageSelected(int position);

        @Override
        public native void onPageScrollStateChanged(int state);
    };

    class WikiArticleListAdapter extends FragmentPagerAdapter {

        static {
            fixHelper.fixfunc(new int[]{931, 932, 933, 934, 935, 936, 937});
        }

        public WikiArticleListAdapter(FragmentManager fm) {
            super(fm);
        }

        private native WellebexBaseFragment getFragment();

        @Override
        public native Fragment getItem(int position);

        @Override
        public native CharSequence getPageTitle(int position);

        @Override
        public native int getCount();

        @Override
        public native boolean isViewFromObject(View view, Object obj);

        @Override
        public native void destroyItem(ViewGroup container, int position, Object object);

        @Override
        public native Object instantiateItem(ViewGroup container, int position);
    }
}
