/*
 * Shows the signed-in user's saved wiki articles as a paged list and opens an article's detail
 * page when a row is tapped. initLayout builds the adapter, the row click listener and a
 * PagedListDataModel, and the model calls back loadData with a range to fetch. loadData sends that
 * page request, and MyWikiListActivityClosure3 hands the reply back to the model. The
 * shouldRefresh flag is set by a FavArticleUpdateEvent from EventBus, and onResume refreshes only
 * on first display and after such an event. Login starts a refresh, and logout closes the page.
 */
package com.wellebex.wiki.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.request.WikiRequestManager;
import com.wellebex.netbus.v1.response.wiki.WikiMyArticleListRes;
import com.wellebex.wiki.R;
import com.wellebex.wiki.v1.event.FavArticleUpdateEvent;

import de.greenrobot.event.EventBus;

/**
 * 我的学习列表
 */
public class MyWikiListActivity extends WellebexBaseActivity implements IUserStatusListener, PagedListDataModel.PagedListDataHandler {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private RefreshAndMoreListView myWikiLvList;
    private PagedListViewDataAdapter<WikiMyArticleListRes> mAdapter;

    private PagedListDataModel<WikiMyArticleListRes> pageListDataModel;
    /**
     * Starts true so that the first onResume, which runs after initLayout, fills the list;
     * onEventMainThread sets it true again.
     */
    private boolean shouldRefresh = true;

    static {
        fixHelper.fixfunc(new int[]{1364, 1365, 1366, 1367, 1368, 1369, 1370, 1371, 1372});
    }

    /**
     * Static accessors that let the helper classes in this package read private fields; Closure2
     * and Closure3 use access$000 to reach the data model.
     */
    static PagedListDataModel access$000(MyWikiListActivity activity) {
        return activity.pageListDataModel;
    }

    static PagedListViewDataAdapter access$100(MyWikiListActivity activity) {
        return activity.mAdapter;
    }

    static RefreshAndMoreListView access$200(MyWikiListActivity activity) {
        return activity.myWikiLvList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wiki_main_my_list;
    }

    @Override
    protected void initLayout() {
        wellebexToolBar.setTitle(R.string.wiki_my_title);
        wellebexToolBar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        wellebexToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both registrations made here are undone in onDestroy.
        EventBus.getDefault().register(this);
        registerLoginObserver(this);
        initListView();
    }

    private void initListView() {
        // The adapter must exist before the data model, because the model takes it in its
        // constructor.
        mAdapter = new PagedListViewDataAdapter<>(new MyWikiListActivityClosure(this));
        myWikiLvList.setOnItemClickListener(new MyWikiListActivityClosure2(this));
        pageListDataModel = new PagedListDataModel<>(mAdapter, this, myWikiLvList);
        myWikiLvList.setAdapter(mAdapter);
    }

    @Override
    public void loadData(int from, int size, final boolean isRefresh) {
        // isRefresh is captured in the callback so it can be handed back to loadMoreData together
        // with the page.
        WikiRequestManager.getMyArticlePageListRes(this, from, size, new MyWikiListActivityClosure3(this, isRefresh));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        unregisterLoginObserver(this);
        super.onDestroy();
    }

    /**
     * 首次显示及收藏有变化后回到页面时刷新
     */
    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before refreshing, so coming back from the detail page without a
        // favourite change does not reload the list.
        if (shouldRefresh) {
            shouldRefresh = false;
            myWikiLvList.refreshBegin();
        }
    }

    @Override
    public void onUserLogin() {
        myWikiLvList.refreshBegin();
    }

    /**
     * 退出登录后没有我的学习
     */
    @Override
    public void onUserLogout() {
        finish();
    }

    /**
     * EventBus calls this on the main thread after a favourite is added or removed. It only marks
     * the list stale, so the reload waits for the next onResume.
     */
    public void onEventMainThread(FavArticleUpdateEvent event) {
        shouldRefresh = true;
    }
}
