/*
 * The payment page for pending fees. initLayout shows the total, embeds PayFragment with this
 * activity's extras and keeps the pay button disabled until a channel is chosen. As a listener,
 * the activity enables or disables the button on channel events and handles the final result. On
 * success it posts SelfPayEvent, opens the success page with the order details and closes itself.
 */
package com.wellebex.selfpay.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.pay.contants.PayContants;
import com.wellebex.pay.entity.PayResultData;
import com.wellebex.pay.enums.PayChannel;
import com.wellebex.pay.fragment.PayFragment;
import com.wellebex.pay.listener.IPayChannelListener;
import com.wellebex.pay.listener.IPayResponseListener;
import com.wellebex.selfpay.v1.entity.event.SelfPayEvent;

import de.greenrobot.event.EventBus;

/**
 * 待缴费用的支付中心：SelfpayPendingDetailActivity.startSelfpayActivity 打开，费用与 PayContants 参数交给
 * PayFragment；支付成功后通知列表与详情（SelfPayEvent），打开缴费成功页
 */
public class SelfpayPayActivity extends WellebexBaseActivity implements IPayResponseListener, IPayChannelListener {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private TextView selfpayTvPayCost;
    @InjectView
    private View selfpayBtnStartPay;

    private PayFragment payFragment;
    /**
     * Kept so the success page gets the same amount that was shown here.
     */
    private double cost;

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_selfpay_pay_activity;
    }

    @Override
    protected void initLayout() {
        wellebexToolBar.setTitle(R.string.wellebex_selfpay_pay_title);
        wellebexToolBar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        wellebexToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cost = getIntent().getDoubleExtra(PayContants.BUNDLE_DATA_TOTAL_FEE, 0);
        selfpayTvPayCost.setText(getString(R.string.wellebex_selfpay_cost, cost));
        // Starts disabled, and onPayChannelSelected enables it once a non-null channel arrives.
        selfpayBtnStartPay.setEnabled(false);
        selfpayBtnStartPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // payFragment is assigned further down in initLayout, and a click can only happen
                // after initLayout returns, so it is set by then.
                payFragment.startPayTask();
            }
        });
        payFragment = new PayFragment();
        // Passes the whole intent extras as arguments, so the PayContants keys reach the fragment
        // unchanged.
        payFragment.setArguments(getIntent().getExtras());
        // commit runs later, so the fragment may have no view yet. The getView checks below guard
        // for that.
        getSupportFragmentManager().beginTransaction().add(R.id.selfpay_pay_container, payFragment).commit();
    }

    @Override
    public void onPayChannelSelected(PayChannel payChannel, double amount) {
        selfpayBtnStartPay.setEnabled(null != payChannel);
    }

    @Override
    public void onPayChannelSuccess() {
    }

    @Override
    public void onPayChannelFail() {
        // Disables the button until a new channel is selected.
        selfpayBtnStartPay.setEnabled(false);
    }

    @Override
    public void onPayResult(boolean isSuccess, PayResultData data) {
        if (null != payFragment.getView()) {
            payFragment.setPayChannelState(false);
        }
        // On failure the page stays open, so the user can try again.
        if (!isSuccess) {
            showShortToast(data.getMsg());
            return;
        }
        // Posted before opening the success page, so the list and detail screens reload while it
        // shows.
        EventBus.getDefault().post(new SelfPayEvent());
        Intent intent = new Intent(this, SelfpayPaySuccessActivity.class);
        intent.putExtra("orderNo", String.valueOf(data.getOrderId()));
        intent.putExtra("payChannel", data.getPayChannelName());
        intent.putExtra("cost", cost);
        intent.putExtra("payTime", data.getTradeTime());
        // payType and takePsw are copied from the intent that opened this page.
        intent.putExtra("payType", getIntent().getStringExtra("payType"));
        intent.putExtra("takePsw", getIntent().getStringExtra("takePsw"));
        startActivity(intent);
        // Finishing here means Back from the success page does not return to payment.
        finish();
    }

    /**
     * 网页支付的结果由网页决定：此处未确认支付，费用仍待缴
     */
    @Override
    public void onPayWebViewClient(PayResultData data) {
        if (null != payFragment.getView()) {
            payFragment.setPayChannelState(false);
        }
        showShortToast(getString(R.string.wellebex_selfpay_pay_unconfirmed));
    }
}
