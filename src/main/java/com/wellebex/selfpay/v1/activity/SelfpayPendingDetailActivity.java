/*
 * Shows the unpaid fee detail for one patient visit and leads into payment. The Intent supplies
 * the patient, card and visit identifiers, and loadSelfpayPendingDetail queries the detail with
 * them. The reply goes to one of two callbacks: pendingCallBack redraws the list, the total and
 * the cost-id array, while payCallBack re-queries just before paying and opens SelfpayPayActivity
 * only if the total still equals the shown payCost. Both paths write the shared fields payType,
 * feeDetailJsonArray, payCost and takePsw, which startSelfpayActivity then forwards. A
 * SelfPayEvent or a logout closes the screen, and a login flags a reload for the next resume.
 */
package com.wellebex.selfpay.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.request.SelfpayRequestManager;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingDetailChildItemRes;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingDetailChildRes;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingDetailRes;
import com.wellebex.pay.contants.PayContants;
import com.wellebex.pay.enums.PayBizType;
import com.wellebex.selfpay.v1.entity.event.SelfPayEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import de.greenrobot.event.EventBus;

/**
 * 待缴费详情
 */
public class SelfpayPendingDetailActivity extends WellebexBaseActivity implements IUserStatusListener {

    static {
        fixHelper.fixfunc(new int[]{1239, 1240, 1241, 1242, 1243, 1244, 1245, 1246, 1247, 1248, 1249, 1250});
    }

    /*******************************************************************************
     * 数据类型
     *******************************************************************************/

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private TextView selfpayTvTotalCost;
    @InjectView
    private ListView selfpayPendingDetailListView;

    @InjectView
    private View selfpayBtnPay;

    /**
     * Filled by pendingCallBack with the line items of all child fee groups flattened into one
     * list.
     */
    private ListViewDataAdapter<SelfpayPendingDetailChildItemRes> mAdapter;
    private long patId;//就诊人ID
    private String feesJsonStr;//费用详情json字符串
    private double payCost;//费用
    private String payType;
    /**
     * Holds one cost id per child fee group from the latest pendingCallBack result; it is sent to
     * payment as JSON text.
     */
    private JSONArray feeDetailJsonArray;
    /**
     * Starts true so that the first onResume loads the detail; onUserLogin sets it again so the
     * data reloads after a new login.
     */
    private boolean needRefresh = true;

    private String accessVisitNo;
    private int patCardType;//卡类型
    private String patCardNo;//卡号
    private long pcId;
    /**
     * Reset on each successful detail query, then set to the first non-null getFb1 value among the
     * child groups.
     */
    private String takePsw;//取药密码

    /**
     * The static access$ methods let the separate closure classes and the callbacks reach private
     * fields and methods; the ones ending in 02 set a field and return the value they set.
     */
    static long access$000(SelfpayPendingDetailActivity activity) {
        return activity.patId;
    }

    static void access$100(SelfpayPendingDetailActivity activity, boolean isRefresh) {
        activity.loadSelfpayPendingDetail(isRefresh);
    }

    static int access$1000() {
        return EMPTY_VIEW;
    }

    static View access$1100(SelfpayPendingDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$1200(SelfpayPendingDetailActivity activity) {
        activity.endProgress();
    }

    static int access$1300() {
        return FAIL_VIEW;
    }

    static View access$1400(SelfpayPendingDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$1500(SelfpayPendingDetailActivity activity) {
        activity.startSelfpayActivity();
    }

    static void access$200(SelfpayPendingDetailActivity activity) {
        activity.endProgress();
    }

    static String access$302(SelfpayPendingDetailActivity activity, String payType) {
        activity.payType = payType;
        return payType;
    }

    static JSONArray access$400(SelfpayPendingDetailActivity activity) {
        return activity.feeDetailJsonArray;
    }

    static JSONArray access$402(SelfpayPendingDetailActivity activity, JSONArray feeDetailJsonArray) {
        activity.feeDetailJsonArray = feeDetailJsonArray;
        return feeDetailJsonArray;
    }

    static ListViewDataAdapter access$500(SelfpayPendingDetailActivity activity) {
        return activity.mAdapter;
    }

    static double access$600(SelfpayPendingDetailActivity activity) {
        return activity.payCost;
    }

    static double access$602(SelfpayPendingDetailActivity activity, double payCost) {
        activity.payCost = payCost;
        return payCost;
    }

    static TextView access$700(SelfpayPendingDetailActivity activity) {
        return activity.selfpayTvTotalCost;
    }

    static int access$800() {
        return SUCCESS_VIEW;
    }

    static View access$900(SelfpayPendingDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_selfpay_detail_activity;
    }

    @Override
    protected void initLayout() {
        getBundleData();
        wellebexToolBar.setTitle(R.string.wellebex_selfpay_detail_title);
        wellebexToolBar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        wellebexToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initListAdapter();
        initViewListener();
        registerLoginObserver(this);
        // This registration pairs with the unregister in onDestroy; without it onEventMainThread
        // would never receive a SelfPayEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        unregisterLoginObserver(this);
        // Unregistering before super.onDestroy stops EventBus from keeping or calling into a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before loading, so later resumes, such as returning from the payment
        // screen, reload only if onUserLogin has set it again.
        if (needRefresh) {
            needRefresh = false;
            loadSelfpayPendingDetail(true);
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

    /**
     * 获取数据
     */
    private void getBundleData() {
        // Missing ids and the card type default to 0, and missing strings stay null; all of them
        // go unchanged into every detail request.
        patId = getIntent().getLongExtra("patId", 0);
        pcId = getIntent().getLongExtra("pcId", 0);
        accessVisitNo = getIntent().getStringExtra("accessVisitNo");
        patCardType = getIntent().getIntExtra("patCardType", 0);
        patCardNo = getIntent().getStringExtra("patCardNo");
    }

    /**
     * 初始化监听器
     */
    private void initViewListener() {
        // The refresh menu and the pay button both end in loadSelfpayPendingDetail: the menu
        // passes isRefresh true and the button passes false.
        wellebexToolBar.inflateMenu(R.menu.wellebex_selfpay_refresh_menu);
        wellebexToolBar.setOnMenuItemClickListener(new SelfpayPendingDetailActivityClosure(this));
        selfpayBtnPay.setOnClickListener(new SelfpayPendingDetailActivityClosure2(this));
    }

    /**
     * 加载待缴明细
     *
     * @param isRefresh 是否需要重新刷新界面
     */
    private void loadSelfpayPendingDetail(boolean isRefresh) {
        // Only the pay check shows a loading dialog, which payCallBack dismisses; a refresh ends
        // its progress through endProgress in pendingCallBack instead.
        if (!isRefresh) {
            showLoadingDialog();
        }
        // isRefresh chooses the callback: true sends the reply to pendingCallBack to redraw the
        // screen, false sends it to payCallBack to check the amount before paying.
        SelfpayRequestManager.getSelfpayPendingDetailRes(this, patId, pcId, accessVisitNo, patCardType, patCardNo,
                isRefresh ? pendingCallBack : payCallBack);
    }

    /**
     * 初始化adapter
     */
    private void initListAdapter() {
        mAdapter = new ListViewDataAdapter<SelfpayPendingDetailChildItemRes>(new SelfpayPendingDetailActivityClosure3(this));
        selfpayPendingDetailListView.setAdapter(mAdapter);
    }

    /**
     * 跳转到缴费界面
     */
    private void startSelfpayActivity() {
        Intent intent = new Intent(this, SelfpayPayActivity.class);
        // Once payCallBack has accepted the fresh reply, payCost equals the newly queried total.
        intent.putExtra(PayContants.BUNDLE_DATA_TOTAL_FEE, payCost);
        intent.putExtra(PayContants.BUNDLE_DATA_PAT_ID, patId);
        intent.putExtra(PayContants.BUNDLE_DATA_PC_ID, pcId);
        intent.putExtra(PayContants.BUNDLE_DATA_PC_NUM, patCardNo);
        intent.putExtra(PayContants.BUNDLE_DATA_PAY_BIZ_TYPE, PayBizType.Selfpay.getCode());
        // String.valueOf gives the JSON text of the cost ids; for example, groups with ids 12 and
        // 15 are sent as [12,15].
        intent.putExtra(PayContants.BUNDLE_DATA_FEE_LIST, String.valueOf(feeDetailJsonArray));
        intent.putExtra("payType", payType);
        intent.putExtra("takePsw", takePsw);
        startActivity(intent);
    }

    /**
     * 响应event事件
     *
     * @param event event事件
     */
    public void onEventMainThread(SelfPayEvent event) {
        // Any SelfPayEvent closes this detail screen, while the list screen reacts to the same
        // event by marking itself for a reload.
        finish();
    }

    // 待缴明细查询回调
    IHttpRequestListener<SelfpayPendingDetailRes> pendingCallBack = new IHttpRequestListener() {
        static {
            fixHelper.fixfunc(new int[]{6139, 6140, 6141});
        }

        @Override
        public void onFail(String errorCode, String errorMsg) {
            // On failure the progress ends and the fail view is shown; tapping it reruns the query
            // as a refresh through SelfpayPendingDetailActivityClosure4x1.
            SelfpayPendingDetailActivity.access$1200(SelfpayPendingDetailActivity.this);
            SelfpayPendingDetailActivity.access$1400(SelfpayPendingDetailActivity.this, SelfpayPendingDetailActivity.access$1300())
                    .setOnClickListener(new SelfpayPendingDetailActivityClosure4x1(this, SelfpayPendingDetailActivity.this));
        }

        public void onSuccess(SelfpayPendingDetailRes response, List<SelfpayPendingDetailRes> list, String message) {
            SelfpayPendingDetailActivity.access$200(SelfpayPendingDetailActivity.this);
            // payType is taken from the unpaid fee type name and is later forwarded to the payment
            // screen.
            SelfpayPendingDetailActivity.access$302(SelfpayPendingDetailActivity.this, response.getUnpaidFeeTypeName());
            JSONArray costIds = new JSONArray();
            List<SelfpayPendingDetailChildItemRes> items = new ArrayList<SelfpayPendingDetailChildItemRes>();
            // takePsw is cleared so that a value from an earlier query cannot survive. The loop
            // then keeps the first non-null getFb1: for children with fb1 values null, "A" and
            // "B", the result is "A".
            takePsw = null;
            if (null != response.getChilds()) {
                for (SelfpayPendingDetailChildRes child : response.getChilds()) {
                    // Every child group adds its cost id, even when it has no line items.
                    costIds.put(child.getCostId());
                    takePsw = null == takePsw ? child.getFb1() : takePsw;
                    if (null != child.getItems()) {
                        items.addAll(child.getItems());
                    }
                }
            }
            SelfpayPendingDetailActivity.access$402(SelfpayPendingDetailActivity.this, costIds);
            SelfpayPendingDetailActivity.access$500(SelfpayPendingDetailActivity.this).refreshDataList(items);
            // A null total is treated as 0 and becomes the amount that payCallBack later compares
            // against.
            SelfpayPendingDetailActivity.access$602(SelfpayPendingDetailActivity.this, null == response.getTotalCost() ? 0 : response.getTotalCost());
            SelfpayPendingDetailActivity.access$700(SelfpayPendingDetailActivity.this).setText(
                    getString(R.string.wellebex_selfpay_cost, SelfpayPendingDetailActivity.access$600(SelfpayPendingDetailActivity.this)));
            // The success view is shown only when at least one child group came back; with no
            // groups the empty view is shown, whatever the total says.
            if (costIds.length() > 0) {
                SelfpayPendingDetailActivity.access$900(SelfpayPendingDetailActivity.this, SelfpayPendingDetailActivity.access$800());
            } else {
                SelfpayPendingDetailActivity.access$1100(SelfpayPendingDetailActivity.this, SelfpayPendingDetailActivity.access$1000());
            }
        }

        // The untyped overload is the interface method; it casts the response and forwards it to
        // the typed onSuccess.
        @Override
        public void onSuccess(Object response, List list, String message) {
            onSuccess((SelfpayPendingDetailRes) response, list, message);
        }
    };

    // 缴费回调
    IHttpRequestListener<SelfpayPendingDetailRes> payCallBack = new IHttpRequestListener() {
        static {
            fixHelper.fixfunc(new int[]{6132, 6133, 6134});
        }

        @Override
        public void onFail(String errorCode, String errorMsg) {
            dismissLoadingDialog();
            showShortToast(errorMsg);
        }

        /**
         * 缴费前重新查询：费用未变时去缴费，已变时刷新明细
         */
        public void onSuccess(SelfpayPendingDetailRes response, List<SelfpayPendingDetailRes> list, String message) {
            dismissLoadingDialog();
            double cost = null == response.getTotalCost() ? 0 : response.getTotalCost();
            // Payment proceeds only if the fresh reply still has child groups and its total
            // exactly equals the shown payCost. For example, shown 35.5 against a fresh 40.0 gives
            // a toast and a redraw.
            if (null == response.getChilds() || response.getChilds().isEmpty() || cost != payCost) {
                showShortToast(getString(R.string.wellebex_selfpay_fee_changed));
                // Reusing pendingCallBack.onSuccess updates payCost, costIds, takePsw and the
                // list, so the next tap on the pay button compares against the new amount.
                pendingCallBack.onSuccess(response, list, message);
                return;
            }
            // The fields forwarded here, such as the cost ids and takePsw, still hold the values
            // from the last pendingCallBack result.
            SelfpayPendingDetailActivity.access$1500(SelfpayPendingDetailActivity.this);
        }

        @Override
        public void onSuccess(Object response, List list, String message) {
            onSuccess((SelfpayPendingDetailRes) response, list, message);
        }
    };
}
