/*
 * Holds the state and views for a card payment screen. The views show the patient card, card type,
 * balance, patient name, fee and a countdown, and there are pay and recharge buttons. Payment
 * results come back through the IPayResponseListener callbacks onPayResult and onPayWebViewClient.
 * Its methods share the order, patient,
 * card, fee and countdown fields declared here. The CardPay listener classes take this activity,
 * or a listener that holds it, in their constructors.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.cardrecharge.R;
import com.wellebex.cardrecharge.v1.constants.IntentConstant;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.ToastUtils;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.UserInfoProxyImpl;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.netbus.v1.request.PublicWellebexHttpRequester;
import com.wellebex.netbus.v1.request.RechargeParamsUtil;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;
import com.wellebex.netbus.v1.response.recharge.RechargeBalanceRes;
import com.wellebex.pay.contants.PayContants;
import com.wellebex.pay.entity.PayResultData;
import com.wellebex.pay.entity.PayTaskInfo;
import com.wellebex.pay.enums.PayChannel;
import com.wellebex.pay.event.PayResultEvent;
import com.wellebex.pay.factory.PayFactory;
import com.wellebex.pay.listener.IPayResponseListener;
import com.wellebex.pay.util.PayTool;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;

import de.greenrobot.event.EventBus;

public class RechargeCardPayActivity extends WellebexBaseActivity implements
        IUserStatusListener, IPayResponseListener
{
    static {
        fixHelper.fixfunc(new int[]{4883, 4884, 4885, 4886, 4887, 4888, 4889, 4890, 4891, 4892, 4893, 4894, 4895, 4896,
                4897, 4898, 4899, 4900});
    }

    /**
     * Null until initLayout assigns a PayFactory.
     */
    private PayFactory payFactory;

    /**
     * orderId, patId, hosId, pcId and bizId are primitive longs and read 0 until assigned.
     */
    private long orderId;

    private String cpUseId;

    private long patId;

    private long hosId;

    private long pcId;

    private long bizId;

    /**
     * This and the other String fields below start as null.
     */
    private String orderTrade;

    private String pcNum;

    private String pcName;

    private String channelName;

    private String patName;

    private String costIds;

    /**
     * resourceType and bizType are ints defaulting to 0.
     */
    private int resourceType;

    /**
     * totalFee and balance are doubles defaulting to 0.0.
     */
    private double totalFee;

    private double balance;

    /**
     * A long that reads 0 until set; convertCountDown also takes a long total and returns a
     * String.
     */
    private long countDown;

    /**
     * Starts false for each new activity instance and is set only when the card payment succeeds.
     */
    private boolean isPaySuc = false;

    /**
     * Null until a MyCount instance is assigned.
     */
    private MyCount mc;

    private int bizType;

    @InjectView
    private TextView cardPayTvPatCard;

    @InjectView
    private TextView cardPayTvPatCardType;

    @InjectView
    private TextView cardPayTvBalance;

    @InjectView
    private TextView cardPayTvPatName;

    @InjectView
    private TextView cardPayTvFeeLabel;

    @InjectView
    private TextView cardPayTvFee;

    @InjectView
    private TextView cardPayTvCountDown;

    @InjectView
    private TextView cardRechargeTv;

    @InjectView
    private View cardPayTvNotice;

    @InjectView
    private View cardPayBtnPay;

    @InjectView
    private View cardPayBtnRecharge;

    @InjectView
    private Toolbar wellebexToolBar;

    static void access$000(RechargeCardPayActivity activity) {
        activity.endProgress();
    }

    static View access$100(RechargeCardPayActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static int access$200() {
        return SUCCESS_VIEW;
    }

    static int access$300() {
        return FAIL_VIEW;
    }

    static void access$400(RechargeCardPayActivity activity, boolean boolShow) {
        activity.loadRecDetail(boolShow);
    }

    static void access$500(RechargeCardPayActivity activity, RechargeBalanceRes res) {
        activity.balance = res.getBalance();
        activity.initViewData();
    }

    static void access$600(RechargeCardPayActivity activity) {
        activity.gotoRechargeActvity();
    }

    static void access$700(RechargeCardPayActivity activity) {
        activity.getCardRestatus();
    }

    static long access$800(RechargeCardPayActivity activity) {
        return activity.pcId;
    }

    static long access$900(RechargeCardPayActivity activity) {
        return activity.patId;
    }

    static boolean access$1000(RechargeCardPayActivity activity) {
        return activity.balance < activity.totalFee;
    }

    static void access$1100(RechargeCardPayActivity activity, String patCardId, boolean boolShow) {
        activity.authCardInfo(patCardId, boolShow);
    }

    /** 本页面的就诊卡(卡号、名称从列表中取) */
    static PatientCardListRes access$1200(RechargeCardPayActivity activity, List<PatientCardListRes> cards) {
        for (PatientCardListRes card : cards) {
            if (card.getPcId() == activity.pcId) {
                activity.pcNum = card.getPatCardNo();
                activity.pcName = card.getPatCardName();
                return card;
            }
        }
        return null;
    }

    static void access$1300(RechargeCardPayActivity activity, String patName) {
        activity.patName = patName;
        activity.setPatInfo();
    }

    static void access$1400(RechargeCardPayActivity activity) {
        activity.setPatInfo();
    }

    /**
     * 把支付结果交回支付中心(它的 PayFactory 收到 PayResultEvent)
     */
    @Override
    public void finish() {
        if (!isFinishing()) {
            if (null != payFactory) {
                // 本页面的 PayFactory 不再接收结果
                payFactory.destroy();
            }
            PayResultEvent event = new PayResultEvent(orderTrade, isPaySuc);
            event.setOrderId(orderId);
            event.setPayChannel(PayChannel.Medcard);
            event.setPayChannelName(TextUtils.isEmpty(channelName) ? PayTool.getPayByChannelName(PayChannel.Medcard) : channelName);
            event.setHosId(hosId);
            event.setResourceType(resourceType);
            EventBus.getDefault().post(event);
        }
        super.finish();
    }

    @Override
    protected void dialogCancelEvent(Context context) {
        // 取消余额查询或支付请求
        super.dialogCancelEvent(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.card_recharge_card_pay_layout;
    }

    /**
     * 配置Activity所需的数据
     */
    private boolean getInitData() {
        Bundle bundle = getIntent().getExtras();
        if (null == bundle) {
            return false;
        }
        totalFee = bundle.getDouble(PayContants.BUNDLE_DATA_TOTAL_FEE);
        patId = bundle.getLong(PayContants.BUNDLE_DATA_PAT_ID);
        patName = bundle.getString(PayContants.BUNDLE_DATA_PAT_NAME);
        hosId = bundle.getLong(PayContants.BUNDLE_DATA_HOS_ID);
        bizType = bundle.getInt(PayContants.BUNDLE_DATA_PAY_BIZ_TYPE);
        bizId = bundle.getLong(PayContants.BUNDLE_DATA_PAY_BIZ_ID);
        channelName = bundle.getString(PayContants.BUNDLE_DATA_PAY_CHANNEL_NAME);
        resourceType = bundle.getInt(PayContants.BUNDLE_DATA_PAY_RESOURCE_TYPE);
        pcId = bundle.getLong(PayContants.BUNDLE_DATA_PC_ID);
        pcNum = bundle.getString(PayContants.BUNDLE_DATA_PC_NUM);
        pcName = bundle.getString(PayContants.BUNDLE_DATA_PC_NAME);
        cpUseId = bundle.getString(PayContants.BUNDLE_DATA_CPUSE_ID);
        countDown = bundle.getLong(PayContants.BUNDLE_DATA_COUNT_DOWN);
        costIds = bundle.getString(PayContants.BUNDLE_DATA_FEE_LIST);
        return 0 != pcId && totalFee > 0;
    }

    @Override
    protected void initLayout() {
        if (!getInitData()) {
            finish();
            return;
        }
        UserInfoProxyImpl.addListener(this);
        wellebexToolBar.setTitleTextAppearance(mContext, R.style.card_toolbar_titleStyle);
        wellebexToolBar.setTitle(R.string.card_pay_title);
        wellebexToolBar.inflateMenu(R.menu.card_recharge_menu);
        wellebexToolBar.setOnMenuItemClickListener(new CardPayMenuListener(this));
        payFactory = new PayFactory(this, this);
        payFactory.init();
        cardPayBtnPay.setOnClickListener(btnOnClickListener);
        cardPayBtnRecharge.setOnClickListener(btnOnClickListener);
        setPatInfo();
        initViewData();
        getCardRestatus();
        loadRecDetail(false);
        if (countDown > 0) {
            mc = new MyCount(countDown * 1000, 1000);
            mc.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mc) {
            mc.cancel();
        }
        if (null != payFactory) {
            payFactory.destroy();
        }
        UserInfoProxyImpl.removeListener(this);
    }

    @Override
    public void onPayWebViewClient(PayResultData payResultData) {
        // 就诊卡支付不经过网页, 重新查询余额
        loadRecDetail(true);
    }

    @Override
    public void onUserLogin() {
        loadRecDetail(true);
    }

    @Override
    public void onUserLogout() {
        finish();
    }

    @Override
    public void onPayResult(boolean isPaySuccess, PayResultData payResultData) {
        orderTrade = payFactory.getOrderTrade();
        orderId = payResultData.getOrderId();
        ToastUtils.showShortToast(mContext, payResultData.getMsg());
        if (isPaySuccess) {
            isPaySuc = true;
            finish();
        } else {
            // 余额可能已变化
            loadRecDetail(false);
        }
    }

    /**
     * A non-static inner class, so each MyCount keeps an implicit reference to this activity for
     * as long as the timer is reachable.
     */
    private class MyCount extends CountDownTimer
    {
        static {
            fixHelper.fixfunc(new int[]{7786, 7787});
        }

        /**
         * Passes both values straight to CountDownTimer: the total span and the tick interval,
         * both in milliseconds. For example, 60000 and 1000 give about sixty ticks, then onFinish.
         */
        public MyCount(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            cardPayTvCountDown.setText(convertCountDown(millisUntilFinished));
        }

        @Override
        public void onFinish() {
            cardPayBtnPay.setEnabled(false);
            ToastUtils.showShortToast(mContext, getString(R.string.card_pay_timeout));
            finish();
        }
    }

    /**
     * 剩余时间 分:秒
     */
    private String convertCountDown(long totalCountDown) {
        long seconds = totalCountDown / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 就诊卡能否充值: 不能时不显示充值按钮
     */
    private void getCardRestatus() {
        PatientRequestManager.getPatientCardList(mContext, patId, new CardPayPatientCardListener(this));
    }

    /**
     * 需要复核的就诊卡: 查看卡的详情(预留电话), 复核前不能支付
     */
    private void authCardInfo(String patCardId, boolean boolShow) {
        if (boolShow) {
            showLoadingDialog();
        }
        cardPayBtnPay.setEnabled(false);
        PatientRequestManager.getPatientCardDetail(mContext, patId, Long.parseLong(patCardId),
                new CardPayTimeListener(new CardPayTimeRequestListener(this, patCardId)));
    }

    /**
     * 就诊卡和就诊人; 支付中心没有带来的向服务器要
     */
    private void setPatInfo() {
        cardPayTvPatCard.setText(pcNum);
        cardPayTvPatCardType.setText(pcName);
        cardPayTvPatName.setText(patName);
        if (TextUtils.isEmpty(pcNum)) {
            PatientRequestManager.getPatientCardList(mContext, patId, new CardPayCardListListener(this));
        }
        if (TextUtils.isEmpty(patName)) {
            PatientRequestManager.getPatientDetail(mContext, patId, new CardPayPatientDetailListener(this));
        }
    }

    /**
     * 应付金额和余额; 余额不足时提示充值, 不能支付
     */
    private void initViewData() {
        cardPayTvFeeLabel.setText(R.string.card_pay_fee);
        cardPayTvFee.setText(String.format("%.2f元", totalFee));
        cardPayTvBalance.setText(String.format("%.2f元", balance));
        boolean isShort = balance < totalFee;
        cardRechargeTv.setVisibility(isShort ? View.VISIBLE : View.GONE);
        cardPayBtnPay.setEnabled(!isShort);
    }

    /**
     * 跳转充值界面
     */
    private void gotoRechargeActvity() {
        Intent intent = new Intent(this, RechargePayActivity.class);
        intent.putExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_ID, patId);
        intent.putExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_ID, pcId);
        intent.putExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_NUM, pcNum);
        intent.putExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_NAME, pcName);
        intent.putExtra(IntentConstant.CARD_INTENT_PARAMS_BALANCE, balance);
        startActivityForResult(intent, IntentConstant.CARD_REQUEST_CODE_RECHARGE);
    }

    private void loadRecDetail(boolean boolShow) {
        if (boolShow) {
            showLoadingDialog();
        }
        PublicWellebexHttpRequester.request(RechargeParamsUtil.rechargeBalance(pcId), new CardPayBalanceListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 充值回来后刷新余额
        if (requestCode == IntentConstant.CARD_REQUEST_CODE_RECHARGE) {
            loadRecDetail(false);
        }
    }

    /**
     * 按钮点击事件监听
     */
    private OnClickEffectiveListener btnOnClickListener = new OnClickEffectiveListener()
    {
        static {
            // The listener is created by a field initializer, so one shared instance exists before
            // initLayout runs. Its ids are registered when this anonymous class loads.
            fixHelper.fixfunc(new int[]{34, 1});
        }

        @Override
        public void onClickEffective(View v) {
            if (v == cardPayBtnRecharge) {
                gotoRechargeActvity();
                return;
            }
            PayTaskInfo info = new PayTaskInfo();
            info.setPayChannel(PayChannel.Medcard);
            info.setPayChannelName(channelName);
            info.setBizType(bizType);
            info.setBizId(bizId);
            info.setCpUseId(cpUseId);
            info.setTotalFee(totalFee);
            info.setPatId(patId);
            info.setPcId(pcId);
            info.setHosId(hosId);
            info.setResourceType(resourceType);
            info.setCountDown(countDown);
            try {
                info.setCostIds(TextUtils.isEmpty(costIds) ? null : new JSONArray(costIds));
            } catch (JSONException e) {
                info.setCostIds(null);
            }
            payFactory.processPayTask(info);
        }
    };
}
