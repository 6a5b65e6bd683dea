/*
 * Paged list of the doctors the user follows. PagedListDataModel calls loadData with page index,
 * size and refresh flag. The request goes through DepAPI, and MyDocListActivityClosure3 feeds the
 * page back into the model. An access token is required: login reloads the list and logout closes
 * the screen. shouldRefresh starts true, so the first onResume loads, and each
 * AttentionDocUpdateEvent causes one more load on the next resume.
 */
package com.wellebex.doctor.v1.activity;

import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import android.os.Bundle;

import com.wellebex.R;
import com.wellebex.core.util.Handler_String;
import com.wellebex.core.util.ImageUtil;
import com.wellebex.core.util.IntentUtils;
import com.wellebex.netbus.v1.request.DepAPI;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;

import de.greenrobot.event.EventBus;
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
    /**
     * Created in initListView. onResume and onUserLogin use it, so initListView must have run
     * before either is called.
     */
    private PagedListDataModel<HosMyDocListRes> pageListDataModel;
    private PagedListViewDataAdapter<HosMyDocListRes> mAdapter;
    /**
     * Starts true, so the first onResume loads data. Set again by AttentionDocUpdateEvent.
     */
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
    protected int getLayoutId() {
        return R.layout.wellebex_doctor_my_list_activity;
    }

    @Override
    protected void initLayout() {
        wellebexToolBar.setTitle(R.string.wellebex_doctor_my_list);
        EventBus.getDefault().register(this);
        registerLoginObserver(this);
        initListView();
    }

    /**
     * 初始化列表
     */
    private void initListView() {
        // The adapter is created before the data model because the model is constructed with it.
        mAdapter = new PagedListViewDataAdapter<HosMyDocListRes>(new MyDocListActivityClosure(this,
                ImageUtil.getDoctorDisplayOptions(false, R.drawable.wellebex_app_default_doc_avatar)));
        myDocLvList.setOnItemClickListener(new MyDocListActivityClosure2(this));
        pageListDataModel = new PagedListDataModel<HosMyDocListRes>(mAdapter, this, myDocLvList);
        myDocLvList.setAdapter(mAdapter);
    }

    @Override
    public void loadData(int pageIndex, int pageSize, boolean isRefresh) {
        // Without an access token, the login screen opens and no page request is sent.
        if (Handler_String.isBlank(BaseRequestManager.getAccessToken())) {
            IntentUtils.startActivity(this, "com.wellebex.user.v1.activity.UserLoginActivity", (Bundle) null);
            return;
        }
        // isRefresh is kept in the callback and handed to loadMoreData together with the page.
        DepAPI.getInstance().myDocList(pageIndex, pageSize, new MyDocListActivityClosure3(this, isRefresh));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        unregisterLoginObserver(this);
        super.onDestroy();
    }

    @Override
    public void onUserLogin() {
        pageListDataModel.loadData();
    }

    @Override
    public void onUserLogout() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldRefresh) {
            // The flag is cleared before loading, so each flagged event leads to one reload.
            shouldRefresh = false;
            pageListDataModel.loadData();
        }
    }

    public void onEventMainThread(AttentionDocUpdateEvent event) {
        // Only marks the list. The reload waits for the next onResume.
        shouldRefresh = true;
    }
}
