package com.wellebex.selfpay.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingDetailChildItemRes;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingDetailRes;
import com.wellebex.selfpay.v1.entity.event.SelfPayEvent;

import java.util.List;

import org.json.JSONArray;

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

    private ListViewDataAdapter<SelfpayPendingDetailChildItemRes> mAdapter;
    private long patId;//就诊人ID
    private String feesJsonStr;//费用详情json字符串
    private double payCost;//费用
    private String payType;
    private JSONArray feeDetailJsonArray;
    private boolean needRefresh = true;

    private String accessVisitNo;
    private int patCardType;//卡类型
    private String patCardNo;//卡号
    private long pcId;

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

    /**
     * 获取数据
     */
    private native void getBundleData();

    /**
     * 初始化监听器
     */
    private native void initViewListener();

    /**
     * 加载待缴明细
     *
     * @param isRefresh 是否需要重新刷新界面
     */
    private native void loadSelfpayPendingDetail(boolean isRefresh);

    /**
     * 初始化adapter
     */
    private native void initListAdapter();

    /**
     * 跳转到缴费界面
     */
    private native void startSelfpayActivity();

    /**
     * 响应event事件
     *
     * @param event event事件
     */
    public native void onEventMainThread(SelfPayEvent event);

    // 待缴明细查询回调
    IHttpRequestListener<SelfpayPendingDetailRes> pendingCallBack = new IHttpRequestListener() {
        static {
            fixHelper.fixfunc(new int[]{6139, 6140, 6141});
        }

        @Override
        public native void onFail(String errorCode, String errorMsg);

        public native void onSuccess(SelfpayPendingDetailRes response, List<SelfpayPendingDetailRes> list, String message);

        @Override
        public native void onSuccess(Object response, List list, String message);
    };

    // 缴费回调
    IHttpRequestListener<SelfpayPendingDetailRes> payCallBack = new IHttpRequestListener() {
        static {
            fixHelper.fixfunc(new int[]{6132, 6133, 6134});
        }

        @Override
        public native void onFail(String errorCode, String errorMsg);

        public native void onSuccess(SelfpayPendingDetailRes response, List<SelfpayPendingDetailRes> list, String message);

        @Override
        public native void onSuccess(Object response, List list, String message);
    };
}
