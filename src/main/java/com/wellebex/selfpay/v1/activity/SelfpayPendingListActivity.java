/*
 * Shows a paged list of a patient's unpaid fee records and opens SelfpayPendingDetailActivity for
 * a tapped row. The activity is the PagedListDataHandler: its loadData sends the page request, and
 * SelfpayPendingListActivityClosure3 hands the reply back to the PagedListDataModel. Refreshes are
 * requested by calling refreshBegin on the list view, both from the toolbar menu and from onResume
 * when needRefresh is set. The flag is set at start, after a login and after a SelfPayEvent.
 */
package com.wellebex.selfpay.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.request.SelfpayRequestManager;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingRes;
import com.wellebex.selfpay.v1.entity.event.SelfPayEvent;

import de.greenrobot.event.EventBus;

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

    /**
     * Starts true so that the first onResume begins a refresh; onUserLogin and onEventMainThread
     * set it again.
     */
    private boolean needRefresh = true;
    @InjectView
    private RefreshAndMoreListView selfpayPendingListView;
    private PagedListDataModel<SelfpayPendingRes> pageListDataModel;
    private PagedListViewDataAdapter<SelfpayPendingRes> mAdapter;
    private int pageSize = 15;
    private long patId;
    private long pcId;

    /**
     * Static accessors through which the closure classes and the item listener reach private
     * fields; access$500 also starts a refresh on the list view.
     */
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

    static void access$500(SelfpayPendingListActivity activity) {
        activity.selfpayPendingListView.refreshBegin();
    }

    static long access$400(SelfpayPendingListActivity activity) {
        return activity.pcId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_selfpay_pending_list_activity;
    }

    @Override
    protected void initLayout() {
        getBundleData();
        initViewData();
        registerLoginObserver(this);
        // Registering lets onEventMainThread receive SelfPayEvent; onDestroy unregisters before
        // super.onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        unregisterLoginObserver(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            selfpayPendingListView.refreshBegin();
        }
    }

    @Override
    public void onUserLogin() {
        needRefresh = true;
    }

    @Override
    public void onUserLogout() {
        finish();
    }

    private void getBundleData() {
        patId = getIntent().getLongExtra("patId", 0);
        pcId = getIntent().getLongExtra("pcId", 0);
    }

    /**
     * 初始化父视图
     */
    private void initViewData() {
        wellebexToolBar.setTitle(R.string.wellebex_selfpay_pending_title);
        wellebexToolBar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        wellebexToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        wellebexToolBar.inflateMenu(R.menu.wellebex_selfpay_refresh_menu);
        wellebexToolBar.setOnMenuItemClickListener(new SelfpayPendingListActivityClosure(this));
        mAdapter = new PagedListViewDataAdapter<SelfpayPendingRes>(new SelfpayPendingListActivityClosure2(this));
        // The adapter must exist before the model, which takes it together with this activity as
        // the handler and the list view.
        pageListDataModel = new PagedListDataModel<SelfpayPendingRes>(mAdapter, this, selfpayPendingListView);
        selfpayPendingListView.setAdapter(mAdapter);
        selfpayPendingListView.setOnItemClickListener(onItemClickListener);
    }

    /**
     * 加载分页数据
     */
    @Override
    public void loadData(int refreshType, int pageSize, boolean isRefresh) {
        // refreshType and pageSize go straight into the request, and isRefresh travels in the
        // callback so the reply can tell the model whether this load was a refresh.
        SelfpayRequestManager.getSelfpayPendingListRes(this, patId, pcId, refreshType, pageSize,
                new SelfpayPendingListActivityClosure3(this, isRefresh));
    }

    /**
     * 列表项点击监听
     */
    private OnItemClickEffectiveListener onItemClickListener = new OnItemClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{6145, 1});
        }

        @Override
        public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
            Object item = parent.getItemAtPosition(position);
            // A row object that is null or of any other type is ignored, so only real pending
            // records open the detail screen.
            if (!(item instanceof SelfpayPendingRes)) {
                return;
            }
            SelfpayPendingRes pending = (SelfpayPendingRes) item;
            Intent intent = new Intent(SelfpayPendingListActivity.this, SelfpayPendingDetailActivity.class);
            // Per-record ids fall back to this screen's own patId and pcId when the record has
            // none; for example, a record with a null pcId passes the pcId this screen received.
            intent.putExtra("patId", null == pending.getPatId() ? SelfpayPendingListActivity.access$000(SelfpayPendingListActivity.this) : pending.getPatId());
            intent.putExtra("pcId", null == pending.getPcId() ? SelfpayPendingListActivity.access$400(SelfpayPendingListActivity.this) : pending.getPcId());
            intent.putExtra("accessVisitNo", pending.getAccessVisitNo());
            // A null card type becomes 0, the same default the detail screen uses for a missing
            // extra.
            intent.putExtra("patCardType", null == pending.getPatCardType() ? 0 : pending.getPatCardType());
            intent.putExtra("patCardNo", pending.getPatCardNo());
            startActivity(intent);
        }
    };

    /**
     * 响应event事件
     *
     * @param event event事件
     */
    public void onEventMainThread(SelfPayEvent event) {
        // This only sets a flag; the list reloads on the next onResume, when the user comes back
        // to this screen.
        needRefresh = true;
    }
}
