package com.wellebex.wiki.v1.activity;

import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.wiki.WikiMyArticleListRes;
import com.wellebex.wiki.v1.event.FavArticleUpdateEvent;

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
    private boolean shouldRefresh = true;

    static {
        fixHelper.fixfunc(new int[]{1364, 1365, 1366, 1367, 1368, 1369, 1370, 1371, 1372});
    }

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
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    private native void initListView();

    @Override
    public native void loadData(int from, int size, final boolean isRefresh);

    @Override
    protected native void onDestroy();

    @Override
    public native void onResume();

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    public native void onEventMainThread(FavArticleUpdateEvent event);
}
