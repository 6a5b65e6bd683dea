package com.wellebex.doctor.v1.activity;

import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.doctor.v1.event.AttentionDocUpdateEvent;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.hos.HosMyDocListRes;

/**
 * 我的医生列表
 *
 */
public class MyDocListActivity extends WellebexBaseActivity implements IUserStatusListener, PagedListDataModel.PagedListDataHandler {
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private RefreshAndMoreListView myDocLvList;
    private PagedListDataModel<HosMyDocListRes> pageListDataModel;
    private PagedListViewDataAdapter<HosMyDocListRes> mAdapter;
    private boolean shouldRefresh = true; // 决定是否刷新数据;

    static {
        fixHelper.fixfunc(new int[]{7741, 7742, 7743, 7744, 7745, 7746, 7747, 7748, 7749});
    }

    static PagedListDataModel access$000(MyDocListActivity activity) {
        return activity.pageListDataModel;
    }

    static PagedListViewDataAdapter access$100(MyDocListActivity activity) {
        return activity.mAdapter;
    }

    static RefreshAndMoreListView access$200(MyDocListActivity activity) {
        return activity.myDocLvList;
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    /**
     * 初始化列表
     */
    private native void initListView();

    @Override
    public native void loadData(int pageIndex, int pageSize, boolean isRefresh);

    @Override
    protected native void onDestroy();

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    @Override
    public native void onResume();

    public native void onEventMainThread(AttentionDocUpdateEvent event);
}
