package com.wellebex.selfpay.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingRes;
import com.wellebex.selfpay.v1.entity.event.SelfPayEvent;

/**
 * 待缴费列表
 */
public class SelfpayPendingListActivity extends WellebexBaseActivity implements IUserStatusListener,PagedListDataModel.PagedListDataHandler{

    static {
        fixHelper.fixfunc(new int[]{715, 716, 717, 718, 719, 720, 721, 722, 723, 724});
    }

    /*******************************************************************************
     * 数据类型
     *******************************************************************************/

    @InjectView
    private Toolbar wellebexToolBar;

    private boolean needRefresh = true;
    @InjectView
    private RefreshAndMoreListView selfpayPendingListView;
    private PagedListDataModel<SelfpayPendingRes> pageListDataModel;
    private PagedListViewDataAdapter<SelfpayPendingRes> mAdapter;
    private int pageSize = 15;
    private long patId;
    private long pcId;

    static long access$000(SelfpayPendingListActivity activity) {
        return activity.patId;
    }

    static PagedListDataModel access$100(SelfpayPendingListActivity activity) {
        return activity.pageListDataModel;
    }

    static PagedListViewDataAdapter access$200(SelfpayPendingListActivity activity) {
        return activity.mAdapter;
    }

    static RefreshAndMoreListView access$300(SelfpayPendingListActivity activity) {
        return activity.selfpayPendingListView;
    }

    static long access$400(SelfpayPendingListActivity activity) {
        return activity.pcId;
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    protected native void onDestroy();

    @Override
    public native void onResume();

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    private native void getBundleData();

    /**
     * 初始化父视图
     */
    private native void initViewData();

    /**
     * 加载分页数据
     */
    @Override
    public native void loadData(int refreshType, int pageSize, boolean isRefresh);

    /**
     * 列表项点击监听
     */
    private OnItemClickEffectiveListener onItemClickListener = new OnItemClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{6145, 1});
        }

        @Override
        public native void onItemClickEffective(AdapterView<?> parent, View view, int position, long id);
    };

    /**
     * 响应event事件
     *
     * @param event event事件
     */
    public native void onEventMainThread(SelfPayEvent event);
}
