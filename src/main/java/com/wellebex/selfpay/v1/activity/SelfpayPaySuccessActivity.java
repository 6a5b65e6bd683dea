/*
 * Shows the receipt after a self-service payment. The order number, channel, total cost, time and
 * optional pay type come from the launching Intent and are copied into the views once, during
 * layout setup. When a takePsw extra is present, two things change: a toolbar menu is added whose
 * handler, SelfpayPaySuccessActivityClosure, opens SelfpayQrCodeActivity with that password, and
 * the notice text switches to the take-medicine wording. The screen registers as a login observer
 * in initLayout, unregisters in onDestroy, and closes itself when the user logs out.
 */
package com.wellebex.selfpay.v1.activity;

import android.text.TextUtils;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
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
    private String takePsw;//取药密码

    /**
     * Static accessor that lets SelfpayPaySuccessActivityClosure, a separate class in this
     * package, read the private takePsw when it builds the QR-code Intent.
     */
    static String access$000(SelfpayPaySuccessActivity activity) {
        return activity.takePsw;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_selfpay_success_activity;
    }

    @Override
    protected void initLayout() {
        // getBundleData has to run first, because the menu check below and initViewData both read
        // the fields it fills from the Intent.
        getBundleData();
        wellebexToolBar.setTitle(R.string.wellebex_selfpay_success_title);
        wellebexToolBar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        wellebexToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The QR-code menu is added only when a take-medicine password came in, so its handler
        // cannot open the QR screen without one; TextUtils.isEmpty treats null and "" the same.
        if (!TextUtils.isEmpty(takePsw)) {
            wellebexToolBar.inflateMenu(R.menu.wellebex_selfpay_success_menu);
            wellebexToolBar.setOnMenuItemClickListener(new SelfpayPaySuccessActivityClosure(this));
        }
        initViewData();
        registerLoginObserver(this);
    }

    @Override
    public void onDestroy() {
        unregisterLoginObserver(this);
        super.onDestroy();
    }

    @Override
    public void onUserLogin() {
    }

    @Override
    public void onUserLogout() {
        finish();
    }

    private void getBundleData() {
        orderNo = getIntent().getStringExtra("orderNo");
        payChannel = getIntent().getStringExtra("payChannel");
        // A missing cost extra falls back to 0, which then shows as a zero amount through the cost
        // format string.
        cost = getIntent().getDoubleExtra("cost", 0);
        payTime = getIntent().getStringExtra("payTime");
        payType = getIntent().getStringExtra("payType");
        takePsw = getIntent().getStringExtra("takePsw");
    }

    /**
     * The notice text and the visibility of the pay-type row both depend on the Intent extras: a
     * takePsw gives the take-medicine notice, and a null or empty payType hides the whole type
     * row.
     */
    private void initViewData() {
        ((TextView) wellebexNoticeView.findViewById(R.id.note_tv_reserved)).setText(TextUtils.isEmpty(takePsw)
                ? getString(R.string.wellebex_selfpay_success_notice) : getString(R.string.wellebex_selfpay_success_take_notice));
        selfpayTypeLayout.setVisibility(TextUtils.isEmpty(payType) ? View.GONE : View.VISIBLE);
        selfpayTvPayType.setText(payType);
        selfpayTvPayStyle.setText(payChannel);
        // cost is a format argument to the wellebex_selfpay_cost string resource, so the number's
        // display format is set by that resource.
        selfpayTvPayFee.setText(getString(R.string.wellebex_selfpay_cost, cost));
        selfpayTvPayOrder.setText(orderNo);
        selfpayTvPayTime.setText(payTime);
    }
}
