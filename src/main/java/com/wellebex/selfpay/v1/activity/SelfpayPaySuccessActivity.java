package com.wellebex.selfpay.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;

public class SelfpayPaySuccessActivity extends WellebexBaseActivity implements IUserStatusListener {

    static {
        fixHelper.fixfunc(new int[]{1282, 1283, 1284, 1285, 1286, 1287, 1288});
    }

    private String orderNo;// 订单号

    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private View selfpayTypeLayout;
    @InjectView
    private TextView selfpayTvPayType;
    @InjectView
    private TextView selfpayTvPayStyle;
    @InjectView
    private TextView selfpayTvPayFee;
    @InjectView
    private TextView selfpayTvPayOrder;
    @InjectView
    private TextView selfpayTvPayTime;

    @InjectView
    private CustomNoticeView wellebexNoticeView;
    private String payChannel;//支付渠道
    private double cost;//总费用
    private String payTime;//缴费时间
    private String payType;

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    public native void onDestroy();

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    private native void getBundleData();

    private native void initViewData();
}
