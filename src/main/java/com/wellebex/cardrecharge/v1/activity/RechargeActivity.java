/*
 * Holds the state and on-screen fields for a patient-card recharge query. The activity is a
 * WellebexBaseActivity and an IUserStatusListener. Its injected views show the account name,
 * account type, balance, patient name and card number, and there is a recharge button. Its
 * methods share patId, pcId, patCardNo,
 * patCardName and balance. PatientCardListListener and RechargeBalanceListener take this activity
 * in their constructors as their target.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.cardrecharge.R;
import com.wellebex.cardrecharge.v1.constants.IntentConstant;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.UserInfoProxyImpl;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.netbus.v1.request.PublicWellebexHttpRequester;
import com.wellebex.netbus.v1.request.RechargeParamsUtil;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;
import com.wellebex.netbus.v1.response.recharge.RechargeBalanceRes;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.ui.textview.CustomTextView;

import java.util.List;

/**
 * 就诊卡充值查询
 *
 */
public class RechargeActivity extends WellebexBaseActivity implements IUserStatusListener
{
    static {
        fixHelper.fixfunc(new int[]{7531, 7532, 7533, 7534, 7535, 7536, 7537, 7538, 7539, 7540});
    }

    static void access$000(RechargeActivity activity) {
        activity.endProgress();
    }

    static View access$100(RechargeActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static int access$200() {
        return SUCCESS_VIEW;
    }

    static int access$300() {
        return FAIL_VIEW;
    }

    static void access$400(RechargeActivity activity, RechargeBalanceRes rechargeBalanceRes) {
        activity.initViewData(rechargeBalanceRes);
    }

    static void access$500(RechargeActivity activity, boolean boolShow) {
        activity.loadRecDetail(boolShow);
    }

    static void access$600(RechargeActivity activity) {
        activity.getCardRestatus();
    }

    static void access$700(RechargeActivity activity, List<PatientCardListRes> cards) {
        activity.showCardStatus(cards);
    }

    @Override
    public void onUserLogin() {
        loadRecDetail(true);
    }

    @Override
    public void onUserLogout() {
        finish();
    }




    /**
     * This anonymous class has its own static block, so its ids are registered when that inner
     * class loads, separately from the outer class.
     */
    Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener()
    {
        static {
            fixHelper.fixfunc(new int[]{3093, 1});
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // 充值记录
            Intent intent = new Intent(RechargeActivity.this, RechargeListActivity.class);
            intent.putExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_ID, pcId);
            intent.putExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_ID, patId);
            startActivity(intent);
            return true;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.card_recharge_detail_layout;
    }

    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private CustomNoticeView wellebexNoticeView;

    @InjectView
    private CustomTextView recTvDetailAccout;//名称

    @InjectView
    private CustomTextView recTvDetailAccoutType;//帐户类型

    @InjectView
    private View recBtnRecharge;//充值按钮

    @InjectView
    private CustomTextView recTvDetailBalance;//帐户余额

    @InjectView
    private CustomTextView recTvDetailName;//姓名

    @InjectView
    private CustomTextView recTvDetailIdNum;//就诊卡号

    @Override
    protected void initLayout() {
        if (!getInitData()) {
            finish();
            return;
        }
        UserInfoProxyImpl.addListener(this);
        wellebexToolBar.setTitleTextAppearance(mContext, R.style.card_toolbar_titleStyle);
        wellebexToolBar.setTitle(R.string.card_recharge_detail_title);
        wellebexToolBar.inflateMenu(R.menu.card_recharge_menu);
        wellebexToolBar.setOnMenuItemClickListener(menuItemClickListener);
        recBtnRecharge.setOnClickListener(btnClickListener);
        getCardRestatus();
        loadRecDetail(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserInfoProxyImpl.removeListener(this);
    }

    /**
     * patId and pcId are primitive longs, so they read 0 until getInitData assigns them.
     */
    private long patId;//患者ID

    private long pcId;//卡ID

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 充值回来后刷新余额
        if (requestCode == IntentConstant.CARD_REQUEST_CODE_RECHARGE) {
            loadRecDetail(false);
        }
    }

    /**
     * patCardNo and patCardName are null until assigned, unlike the numeric fields, which start at
     * zero.
     */
    private String patCardNo;//就诊卡卡号
    private String patCardName;

    private boolean getInitData() {
        Intent intent = getIntent();
        patId = intent.getLongExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_ID, 0);
        pcId = intent.getLongExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_ID, 0);
        patCardNo = intent.getStringExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_NUM);
        patCardName = intent.getStringExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_NAME);
        return 0 != pcId;
    }

    /**
     * 就诊卡能否充值: 不能时不显示充值按钮
     */
    private void getCardRestatus() {
        PatientRequestManager.getPatientCardList(mContext, patId, new PatientCardListListener(this));
    }

    /**
     * 就诊卡状态: 需要充值时提示, 需要复核时提示且不能充值
     */
    private void showCardStatus(List<PatientCardListRes> cards) {
        for (PatientCardListRes card : cards) {
            Integer reStatus = card.getPcId() == pcId ? card.getReStatus() : null;
            if (null == reStatus) {
                continue;
            }
            TextView notice = (TextView) wellebexNoticeView.findViewById(R.id.note_tv_reserved);
            if (reStatus == PatientContants.BUNDLE_DATA_PAT_CARD_RESTATUS_RECHARGE) {
                notice.setText(R.string.card_recharge_status_recharge);
            } else if (reStatus == PatientContants.BUNDLE_DATA_PAT_CARD_RESTATUS_CHECK) {
                notice.setText(R.string.card_recharge_status_check);
            }
            recBtnRecharge.setVisibility(reStatus == PatientContants.BUNDLE_DATA_PAT_CARD_RESTATUS_CHECK ? View.GONE : View.VISIBLE);
        }
    }

    private void initViewData(RechargeBalanceRes rechargeBalanceRes) {
        balance = rechargeBalanceRes.getBalance();
        patCardNo = rechargeBalanceRes.getPatCardNo();
        patCardName = rechargeBalanceRes.getPatCardName();
        recTvDetailAccout.setText(rechargeBalanceRes.getAccountName());
        recTvDetailAccoutType.setText(rechargeBalanceRes.getAccountType());
        recTvDetailBalance.setText(String.format("%.2f元", balance));
        recTvDetailName.setText(rechargeBalanceRes.getPatName());
        recTvDetailIdNum.setText(patCardNo);
    }

    /**
     * 加载账户余额
     */
    private void loadRecDetail(boolean boolShow) {
        if (boolShow) {
            showLoadingDialog();
        }
        PublicWellebexHttpRequester.request(RechargeParamsUtil.rechargeBalance(pcId), new RechargeBalanceListener(this));
    }

    /**
     * A primitive double that holds 0.0 until set.
     */
    private double balance;//余额

    /**
     * Built by a field initializer, so it exists from construction, before initLayout or any other
     * lifecycle callback runs.
     */
    private View.OnClickListener btnClickListener = new View.OnClickListener()
    {
        static {
            fixHelper.fixfunc(new int[]{3309, 1});
        }

        @Override
        public void onClick(View view) {
            // 去充值, 回来后刷新余额
            Intent intent = new Intent(RechargeActivity.this, RechargePayActivity.class);
            intent.putExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_ID, patId);
            intent.putExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_ID, pcId);
            intent.putExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_NUM, patCardNo);
            intent.putExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_NAME, patCardName);
            intent.putExtra(IntentConstant.CARD_INTENT_PARAMS_BALANCE, balance);
            startActivityForResult(intent, IntentConstant.CARD_REQUEST_CODE_RECHARGE);
        }
    };



}
