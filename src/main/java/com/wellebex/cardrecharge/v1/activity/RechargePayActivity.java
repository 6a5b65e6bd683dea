/*
 * Runs a card recharge: the user enters an amount, picks a pay channel in an embedded PayFragment
 * and taps pay. getBundleData must find the card id, patient id and card number, or the page
 * closes. loadPayFragment creates the fragment and keeps it as payOperationListener, so amount
 * changes and the pay start can be forwarded to it. Closure classes in this package handle input
 * filtering, amount changes and the pay click, and reach private state through the static access
 * methods. The flags hasSelectChannel and isPaying gate the pay click and tell a cancelled payment
 * from a finished one; a success result, or the delayed check after a cancel, ends on the success
 * page.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.router.WellebexCardRechargeRouteConfig;
import com.wellebex.cardrecharge.R;
import com.wellebex.cardrecharge.v1.constants.IntentConstant;
import com.wellebex.core.app.DataManager;
import com.wellebex.core.util.IntentUtils;
import com.wellebex.core.util.ToastUtils;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.UserInfoProxyImpl;
import com.wellebex.pay.contants.PayContants;
import com.wellebex.pay.entity.PayResultData;
import com.wellebex.pay.enums.PayBizType;
import com.wellebex.pay.enums.PayChannel;
import com.wellebex.pay.fragment.PayFragment;
import com.wellebex.pay.listener.IPayChannelListener;
import com.wellebex.pay.listener.IPayOperationListener;
import com.wellebex.pay.listener.IPayResponseListener;
import com.wellebex.ui.edittext.CustomEditText;

import java.util.HashMap;

public class RechargePayActivity extends WellebexBaseActivity implements IPayResponseListener, IPayChannelListener, IUserStatusListener {

    //就诊卡信息
    @InjectView
    private TextView rechargeCardNumTv;
    @InjectView
    private TextView rechargeCardTypeTv;
    //就诊卡布局
    @InjectView
    private View rechargeCardContainer;
    @InjectView
    private View payBtnPay;
    //充值金额
    @InjectView
    private CustomEditText cardtreamentEditInput;
    @InjectView
    private Toolbar wellebexToolBar;

    private IPayOperationListener payOperationListener;
    private String cardNum;
    private String cardName;
    private long pcId;
    private long patId; //患者id
    /**
     * Set by onPayChannelSelected and cleared by onPayChannelFail; the pay click is refused while
     * this is false.
     */
    private boolean hasSelectChannel = false; // 默认没有选中过 支付渠道
    /**
     * True from the pay click until a result, a dialog cancel or checkRegStatus clears it;
     * checkRegStatus schedules the delayed success page only while it is still true.
     */
    private boolean isPaying = false; // 支付中状态

    /**
     * Inclusive bounds the input filter checks the whole entered amount against, e.g. 5000 is
     * accepted and 5000.01 refused.
     */
    private double min = 0d; // 最小金额
    private double max = 5000d; // 最大金额
    /**
     * Balance before the recharge, read from an optional intent extra and 0 when absent;
     * RechargePayActivityClosure5 treats a higher balance as the recharge having arrived.
     */
    private double balance; //就诊卡余额
    /**
     * Last amount parsed from the input: it is passed to the pay fragment on creation, updated on
     * each text change and formatted for the success page.
     */
    private double amount;   //输入的金额

    /**
     * Runs the delayed post-cancel check on the main thread; onDestroy clears its queue.
     */
    private Handler mHandler = new Handler();

    /**
     * Static bridges for the closure classes; the $002 and $602 forms write a field and return the
     * value written.
     */
    static double access$000(RechargePayActivity activity) {
        return activity.amount;
    }

    static double access$002(RechargePayActivity activity, double value) {
        activity.amount = value;
        return value;
    }

    static boolean access$100(RechargePayActivity activity) {
        return activity.hasSelectChannel;
    }

    static void access$200(RechargePayActivity activity, boolean enable) {
        activity.setPayBtnEnable(enable);
    }

    static double access$300(RechargePayActivity activity) {
        return activity.min;
    }

    static double access$400(RechargePayActivity activity) {
        return activity.max;
    }

    static IPayOperationListener access$500(RechargePayActivity activity) {
        return activity.payOperationListener;
    }

    static boolean access$602(RechargePayActivity activity, boolean value) {
        activity.isPaying = value;
        return value;
    }

    static void access$700(RechargePayActivity activity, PayResultData payResultData) {
        activity.checkRegStatus(payResultData);
    }

    static double access$800(RechargePayActivity activity) {
        return activity.balance;
    }

    static void access$900(RechargePayActivity activity, PayResultData payResultData) {
        activity.turnToSucActivity(payResultData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.card_recharge_pay_layout;
    }

    @Override
    protected void initLayout() {
        // 初始化基本数据
        if (!getBundleData()) {
            // A required extra is missing; closing before the listener registration below leaves
            // nothing registered.
            finish();
            return;
        }

        //注册登陆监听
        UserInfoProxyImpl.addListener(this);

        //初始化titlebar
        wellebexToolBar.setTitleTextAppearance(mContext, R.style.card_toolbar_titleStyle);
        wellebexToolBar.setTitle("就诊卡充值");

        // 加载支付
        loadPayFragment();
        // 初始化监听事件
        initViewListener();
    }

    /**
     * 加载支付
     */
    private void loadPayFragment() {
        // Without a patient id no fragment is made and payOperationListener keeps its previous
        // value, null on the first load, so the pay click only logs a failure.
        if (0 == patId) {
            return;
        }
        // 支付中心: 充值业务, 不能用就诊卡自己支付
        Bundle args = new Bundle();
        args.putInt(PayContants.BUNDLE_DATA_PAY_BIZ_TYPE, PayBizType.Recharge.getCode());
        args.putLong(PayContants.BUNDLE_DATA_PAT_ID, patId);
        args.putLong(PayContants.BUNDLE_DATA_PC_ID, pcId);
        args.putString(PayContants.BUNDLE_DATA_PC_NUM, cardNum);
        args.putString(PayContants.BUNDLE_DATA_PC_NAME, cardName);
        args.putDouble(PayContants.BUNDLE_DATA_TOTAL_FEE, amount);
        // The card being recharged is not offered as a pay channel.
        args.putBoolean(PayContants.BUNDLE_DATA_HAS_MEDCARD_CHANNEL, false);
        PayFragment payFragment = new PayFragment();
        payFragment.setArguments(args);
        // replace rather than add, so a reload after login swaps out the previous fragment instead
        // of stacking another one; payOperationListener is then pointed at the new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.recharge_pay_fragment, payFragment).commit();
        payOperationListener = payFragment;
    }

    /**
     * 释放操作
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending RechargePayActivityClosure4 so the success page is not opened after this
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        UserInfoProxyImpl.removeListener(this);
    }

    /**
     * 初始化监听事件（1.填写完信息，选择支付方式，2.支付）
     */
    private void initViewListener() {
        // Filter that keeps the entered text within two decimals and within the min to max range.
        InputFilter limitValue = new RechargePayActivityClosure(this);

        //设置过滤器
        cardtreamentEditInput.setLimitValue(limitValue);

        //输入金额变化回调
        cardtreamentEditInput.setAfterTextChangedListener(new RechargePayActivityClosure2(this));

        /**
         *  支付 按钮
         */
        payBtnPay.setOnClickListener(new RechargePayActivityClosure3(this));
    }

    @Override
    public void onUserLogin() {
        //重新加载支付
        loadPayFragment();
    }

    @Override
    public void onUserLogout() {
        //页面关闭
        finish();
    }

    /**
     * 初始化bundle数据
     */
    private boolean getBundleData() {
        // Card id, patient id and card number are required, and any missing one makes this return
        // false; card name and balance are optional.
        boolean is = true;
        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                if (bundle.containsKey(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_ID)) {
                    pcId = bundle.getLong(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_ID);
                } else {
                    is = false;
                }
                if (bundle.containsKey(IntentConstant.CARD_INTENT_PARAMS_PAT_ID)) {
                    patId = bundle.getLong(IntentConstant.CARD_INTENT_PARAMS_PAT_ID);
                } else {
                    is = false;
                }
                if (bundle.containsKey(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_NUM)) {
                    cardNum = bundle.getString(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_NUM);
                } else {
                    is = false;
                }
                if (bundle.containsKey(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_NAME)) {
                    cardName = bundle.getString(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_NAME);
                }
                if (bundle.containsKey(IntentConstant.CARD_INTENT_PARAMS_BALANCE)) {
                    balance = bundle.getDouble(IntentConstant.CARD_INTENT_PARAMS_BALANCE);
                }
            } else {
                is = false;
            }
        } else {
            is = false;
        }
        return is;
    }

    /**
     * 支付结果
     *
     * @param isSuccess
     * @param payResultData
     */
    @Override
    public void onPayResult(boolean isSuccess, PayResultData payResultData) {
        // Cleared first, since the payment is over whatever the outcome.
        isPaying = false;
        // 判断是否成功
        if (payResultData == null) {
            // 支付失败
            ToastUtils.showShortToast(mContext, "支付失败");
            return;
        }
        if (isSuccess) {
            // 支付成功
            String title = payResultData.getMsg();
            ToastUtils.showShortToast("" + title);
            // On success, go straight to the success page, which also finishes this activity.
            turnToSucActivity(payResultData);
        } else {
            ToastUtils.showShortToast(mContext, payResultData.getMsg());
            // Passes false to the pay fragment's setPayChannelState after a failed payment, as
            // dialogCancelEvent also does.
            payOperationListener.setPayChannelState(false);
            checkRegStatus(payResultData);
        }
    }

    /**
     * 支付界面 获取数据失败
     *
     * @param payResultData PayResultData
     */
    @Override
    public void onPayWebViewClient(PayResultData payResultData) {
        checkRegStatus(payResultData);
    }

    /**
     * 支付状态诊断
     *
     * @param payResultData PayResultData
     */
    private void checkRegStatus(PayResultData payResultData) {
        // A null result is replaced by an empty PayResultData so getPayChannel can be called and
        // the delayed task has data to pass on.
        if (null == payResultData) {
            payResultData = new PayResultData();
        }
        // isPaying still set means no result came for the started payment, so it is treated as
        // cancelled; the flag is cleared so this check runs once.
        if (isPaying) {
            // 走到这里说明支付取消了
            isPaying = false;
            // Card payments get no delayed check; any other channel opens the success page after
            // PAY_CHECK_DELAY_TIME through RechargePayActivityClosure4.
            if (payResultData.getPayChannel() != PayChannel.Medcard) {
                // 延时后跳转到支付信息界面
                mHandler.postDelayed(new RechargePayActivityClosure4(this, payResultData), PayContants.PAY_CHECK_DELAY_TIME);
            }
        }
    }

    /**
     * 跳转到充值成功界面
     *
     * @param payResultData
     */
    private void turnToSucActivity(PayResultData payResultData) {
        // Without a patient id nothing opens and this activity stays.
        if (0 == patId) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        // Two decimals with the yuan suffix, e.g. amount 12.5 becomes 12.50元.
        hashMap.put("payCost", String.format("%.2f元", amount));
        hashMap.put("payTime", payResultData.getTradeTime());
        hashMap.put("payWay", payResultData.getPayChannelName());
        hashMap.put("payOrder", String.valueOf(payResultData.getOrderId()));

        // These six keys are the ones RechargePaySucessActivity requires; if any is missing, that
        // page finishes during setup.
        hashMap.put("cardNum", cardNum);
        hashMap.put("cardName", cardName);
        // Started from the application context, so it does not depend on this activity, which
        // finishes right after.
        IntentUtils.startActivity(DataManager.getInstance().getApplicationContext(), WellebexCardRechargeRouteConfig.RECHARGE_PAY_SUC_ACTIVITY,
                hashMap);
        finish();
    }

    /**
     * 回调显示空数据 按钮设置
     *
     * @param isSuccess boolean
     */
    private void setOtherViewVisible(boolean isSuccess) {
        // true shows the clear button and the card container, false hides both.
        if (isSuccess) {
            cardtreamentEditInput.setClearVisibility(true);
            rechargeCardContainer.setVisibility(View.VISIBLE);
        } else {
            cardtreamentEditInput.setClearVisibility(false);
            rechargeCardContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 设置pay button 不可用
     *
     * @param enable
     */
    private void setPayBtnEnable(boolean enable) {
        // Colour and enabled state change together so the button's look matches whether taps are
        // accepted.
        if (enable) {
            payBtnPay.setBackgroundColor(getResources().getColor(R.color.common_main_color));
            payBtnPay.setEnabled(true);
        } else {
            payBtnPay.setBackgroundColor(getResources().getColor(R.color.common_color_div));
            payBtnPay.setEnabled(false);
        }
    }

    /*********************************** 支付渠道回调 ****************************************************/


    @Override
    public void onPayChannelSelected(PayChannel payChannel, double payAmount) {
        // Any channel choice unlocks the pay click.
        hasSelectChannel = true;

        //跳转渠道 需要进行充值
        if (payChannel == PayChannel.Medcard) {
            rechargeCardTypeTv.setText("就诊卡消费");
        } else {
            rechargeCardTypeTv.setText("在线支付");
        }
        //修改数据
        rechargeCardNumTv.setText(cardNum);
        if (!TextUtils.isEmpty(cardName)) {
            // Appends to the label just set, so the card name follows the channel text directly.
            rechargeCardTypeTv.append(cardName);
        }
    }

    @Override
    public void onPayChannelFail() {
        hasSelectChannel = false;
    }

    @Override
    public void onPayChannelSuccess() {
    }

    @Override
    protected void dialogCancelEvent(Context mContext) {
        //判断是否支付取消
        if (isPaying) {
            // A cancel while paying clears the flag and resets the fragment's channel state before
            // the base class handling runs.
            isPaying = false;
            // 取消支付发起
            if (null != payOperationListener) {
                payOperationListener.setPayChannelState(false);
            }
        }
        super.dialogCancelEvent(mContext);
    }

}
