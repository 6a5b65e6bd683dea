/*
 * Shows the payment screen for a registration that is booked but not yet paid, using values read
 * from the launching Intent, and closes at once when no regId was passed. An embedded PayFragment
 * lists pay channels and reports back through the channel and pay-response callbacks, while a
 * CountDownTimer counts the remaining seconds and blocks paying at zero. The pay button is enabled
 * only when a channel is selected, no payment is running and time remains. After a web payment
 * returns, the registration detail is queried up to MAX_CHECK_TIMES times, with a delay between
 * queries, before the code either opens RegPaySuccessActivity or re-enables payment. Leaving asks
 * for confirmation until a success or a logout clears shouldBackConfirm.
 */
package com.wellebex.register.v1.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RoundCornerButton;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.request.RegisterRequestManager;
import com.wellebex.pay.contants.PayContants;
import com.wellebex.pay.entity.PayResultData;
import com.wellebex.pay.enums.PayBizType;
import com.wellebex.pay.fragment.PayFragment;
import com.wellebex.pay.enums.PayChannel;
import com.wellebex.pay.listener.IPayChannelListener;
import com.wellebex.pay.listener.IPayOperationListener;
import com.wellebex.pay.listener.IPayResponseListener;
import com.afollestad.materialdialogs.MaterialDialog;

public class RegSuccessPayActivity extends WellebexBaseActivity implements IPayResponseListener, IPayChannelListener, IUserStatusListener {

    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private CustomNoticeView wellebexNoticeView;

    @InjectView
    private View regFeeContainer;
    @InjectView
    private TextView regTvFee;
    @InjectView
    private TextView regTvPayCountDown;
    @InjectView
    private LinearLayout regPayRlBottom;
    @InjectView
    private RoundCornerButton regBtnPay;

    /**
     * The PayFragment created in loadPayFragment, used to start payment and to reset its channel
     * state; still null if initLayout finished early.
     */
    private IPayOperationListener payOperationListener;

    private boolean hasNotice = false;

    //是否需要弹出返回dialog
    private boolean shouldBackConfirm = true;

    /**
     * Set by onPayChannelSelected; true only while the fragment reports a non-null channel.
     */
    private boolean hasSelectChannel = false;
    /**
     * True from the pay click until a pay result, a dialog cancel or the last unconfirmed status
     * check, and keeps the pay button off meanwhile.
     */
    private boolean isPaying = false;
    private int regType = -1;
    /**
     * Must be non-zero, or initLayout finishes the screen before anything is shown.
     */
    private long regId;
    private double cost;
    private String pcNum;
    private String pcName;
    private String patName;
    private long patId;
    private long pcId;
    /**
     * Remaining payment time in whole seconds: it starts from the Intent, is rewritten on each
     * tick and is set to 0 when the timer ends, which from then on keeps setPayBtnEnable from
     * turning the button on.
     */
    private long countDown;

    /**
     * Started in initLayout and cancelled in onDestroy so ticks never update a destroyed screen.
     */
    private MyCount mc;

    /**
     * 支付后查询挂号状态的次数，最多 MAX_CHECK_TIMES 次
     */
    private int checkTimes;
    /**
     * With 3, each web callback leads to at most three detail queries: checkTimes goes 1, 2, 3,
     * and the third unpaid answer stops the checks.
     */
    static final int MAX_CHECK_TIMES = 3;

    /**
     * Created with the activity, so it posts on the main thread; onDestroy removes all of its
     * pending re-checks.
     */
    private Handler mHandler = new Handler();

    static {
        fixHelper.fixfunc(new int[]{6932, 6933, 6934, 6935, 6936, 6937, 6938, 6939, 6940, 6941, 6942, 6943, 6944, 6945,
                6946, 6947, 6948, 6949, 6950, 6951, 6952, 6953});
    }

    /**
     * Static accessors let the helper listener classes in this package read private fields and
     * call private methods; access$202 and access$502 assign a field and return the new value.
     */
    static boolean access$000(RegSuccessPayActivity activity) {
        return activity.shouldBackConfirm;
    }

    static void access$100(RegSuccessPayActivity activity, MaterialDialog.ButtonCallback callback) {
        activity.showConfirmDialog(callback);
    }

    static long access$200(RegSuccessPayActivity activity) {
        return activity.countDown;
    }

    static long access$202(RegSuccessPayActivity activity, long countDown) {
        activity.countDown = countDown;
        return countDown;
    }

    static IPayOperationListener access$300(RegSuccessPayActivity activity) {
        return activity.payOperationListener;
    }

    static void access$400(RegSuccessPayActivity activity, boolean enable) {
        activity.setPayBtnEnable(enable);
    }

    static boolean access$502(RegSuccessPayActivity activity, boolean isPaying) {
        activity.isPaying = isPaying;
        return isPaying;
    }

    static TextView access$600(RegSuccessPayActivity activity) {
        return activity.regTvPayCountDown;
    }

    static String access$700(RegSuccessPayActivity activity, long less) {
        return activity.convertCountDown(less);
    }

    static void access$800(RegSuccessPayActivity activity, PayResultData payResultData) {
        activity.checkRegStatus(payResultData);
    }

    static void access$900(RegSuccessPayActivity activity, PayResultData payResultData) {
        activity.turnToPaySucActivity(payResultData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_reg_success_pay_activity;
    }

    @Override
    protected void initLayout() {
        // Without a regId there is nothing to pay, so the screen closes before any view or timer
        // is set up.
        if (!getInitData()) {
            finish();
            return;
        }
        wellebexToolBar.setTitle(R.string.wellebex_reg_pay_title);
        wellebexToolBar.inflateMenu(R.menu.wellebex_reg_pay_menu);
        wellebexToolBar.setOnMenuItemClickListener(new RegSuccessPayActivityClosure(this));
        registerLoginObserver(this);
        initViewData();
        // The fragment is added before the timer starts and keeps the countDown value current at
        // this moment.
        loadPayFragment();
        regBtnPay.setOnClickListener(new RegSuccessPayActivityClosure3(this));
        // CountDownTimer works in milliseconds, so 900 seconds becomes 900000 ms with one tick per
        // second; a countDown of 0 finishes the timer right away and shows the timeout text.
        mc = new MyCount(countDown * 1000, 1000);
        mc.start();
    }

    /**
     * Missing extras fall back to 0, -1 or null; only regId is checked.
     */
    private boolean getInitData() {
        regId = getIntent().getLongExtra("regId", 0);
        regType = getIntent().getIntExtra("regType", -1);
        cost = getIntent().getDoubleExtra("cost", 0);
        pcNum = getIntent().getStringExtra("pcNum");
        pcName = getIntent().getStringExtra("pcName");
        patName = getIntent().getStringExtra("patName");
        patId = getIntent().getLongExtra("patId", 0);
        pcId = getIntent().getLongExtra("pcId", 0);
        countDown = getIntent().getLongExtra("countDown", 0);
        return regId != 0;
    }

    private void initViewData() {
        regTvFee.setText(getString(R.string.wellebex_reg_fee, cost));
        regTvPayCountDown.setText(convertCountDown(countDown));
        ((TextView) wellebexNoticeView.findViewById(R.id.note_tv_reserved)).setText(
                getString(R.string.wellebex_reg_pay_notice, patName, pcName, pcNum));
        // Fee and bottom bar stay hidden until the fragment reports onPayChannelSuccess.
        setAboutViewStatus(false);
        setPayBtnEnable(false);
    }

    private void setAboutViewStatus(boolean isShow) {
        regFeeContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
        regPayRlBottom.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void setPayBtnEnable(boolean enable) {
        // The argument is only a request: setPayBtnEnable(true) still leaves the button off while
        // no channel is selected, a payment is running or countDown has reached 0.
        regBtnPay.setEnabled(enable && hasSelectChannel && !isPaying && countDown > 0);
    }

    private class MyCount extends CountDownTimer {

        static {
            fixHelper.fixfunc(new int[]{6650, 6651});
        }

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // countDown is zeroed before the button is disabled so later enable requests, such as
            // after a failed payment, keep it off.
            RegSuccessPayActivity.access$202(RegSuccessPayActivity.this, 0);
            RegSuccessPayActivity.access$600(RegSuccessPayActivity.this).setText(R.string.wellebex_reg_pay_timeout);
            RegSuccessPayActivity.access$400(RegSuccessPayActivity.this, false);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds up to whole seconds: 59001 ms left gives (59001 + 999) / 1000 = 60, so 0 is
            // never shown while time remains.
            RegSuccessPayActivity.access$202(RegSuccessPayActivity.this, (millisUntilFinished + 999) / 1000);
            RegSuccessPayActivity.access$600(RegSuccessPayActivity.this).setText(RegSuccessPayActivity.access$700(
                    RegSuccessPayActivity.this, RegSuccessPayActivity.access$200(RegSuccessPayActivity.this)));
        }
    }

    private String convertCountDown(long less) {
        // Splits seconds into minutes and seconds for the format string, for example 125 gives 2
        // and 5.
        return getString(R.string.wellebex_reg_pay_count_down, less / 60, less % 60);
    }

    @Override
    public void onDestroy() {
        // mc stays null when initLayout finished early because regId was missing.
        if (null != mc) {
            mc.cancel();
        }
        // Drops queued re-checks so no status request is sent after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        unregisterLoginObserver(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissLoadingDialog();
    }

    @Override
    protected void backConfirmEvent() {
        if (shouldBackConfirm) {
            showConfirmDialog(new RegSuccessPayActivityClosure2(this));
        } else {
            super.backConfirmEvent();
        }
    }

    @Override
    protected void dialogCancelEvent(Context context) {
        super.dialogCancelEvent(context);
        // After the base class handles the cancel, payment is treated as stopped and the button
        // may turn on again, subject to the checks in setPayBtnEnable.
        isPaying = false;
        setPayBtnEnable(true);
    }

    private void showConfirmDialog(MaterialDialog.ButtonCallback callback) {
        new MaterialDialog.Builder(this)
                .content(R.string.wellebex_reg_pay_give_up)
                .positiveText(R.string.wellebex_reg_sure)
                .negativeText(R.string.wellebex_reg_cancel)
                .callback(callback)
                .show();
    }

    /**
     * 加载支付方式选择列表
     */
    private void loadPayFragment() {
        // The fragment gets the fee, patient, card details, the Register business type with regId
        // as its id, and the remaining seconds.
        Bundle bundle = new Bundle();
        bundle.putDouble(PayContants.BUNDLE_DATA_TOTAL_FEE, cost);
        bundle.putLong(PayContants.BUNDLE_DATA_PAT_ID, patId);
        bundle.putString(PayContants.BUNDLE_DATA_PAT_NAME, patName);
        bundle.putInt(PayContants.BUNDLE_DATA_PAY_BIZ_TYPE, PayBizType.Register.getCode());
        bundle.putLong(PayContants.BUNDLE_DATA_PAY_BIZ_ID, regId);
        bundle.putLong(PayContants.BUNDLE_DATA_PC_ID, pcId);
        bundle.putString(PayContants.BUNDLE_DATA_PC_NUM, pcNum);
        bundle.putString(PayContants.BUNDLE_DATA_PC_NAME, pcName);
        bundle.putLong(PayContants.BUNDLE_DATA_COUNT_DOWN, countDown);
        PayFragment fragment = new PayFragment();
        fragment.setArguments(bundle);
        // Kept so the pay click and the result callbacks can drive the fragment.
        payOperationListener = fragment;
        getSupportFragmentManager().beginTransaction().add(R.id.reg_pay_container, fragment).commit();
    }

    /**
     * fragment选择后回调
     */
    @Override
    public void onPayChannelSelected(PayChannel payChannel, double money) {
        // A null channel clears the selection, so the following enable request leaves the button
        // off.
        hasSelectChannel = null != payChannel;
        setPayBtnEnable(true);
    }

    @Override
    public void onPayChannelSuccess() {
        setAboutViewStatus(true);
    }

    @Override
    public void onPayChannelFail() {
        setAboutViewStatus(false);
    }

    @Override
    public void onPayResult(boolean isSuccess, PayResultData payResultData) {
        // Paying state is cleared in the activity and in the fragment before branching, so both
        // outcomes leave the fragment idle.
        isPaying = false;
        payOperationListener.setPayChannelState(false);
        if (isSuccess) {
            turnToPaySucActivity(payResultData);
            return;
        }
        // On failure the server message is shown and the button may turn on again for another
        // attempt.
        showShortToast(payResultData.getMsg());
        setPayBtnEnable(true);
    }

    /**
     * 支付WebView回调
     */
    @Override
    public void onPayWebViewClient(PayResultData payResultData) {
        // Each web callback restarts the count, giving it the full MAX_CHECK_TIMES queries.
        checkTimes = 0;
        checkRegStatus(payResultData);
    }

    /**
     * 支付后检查挂号状态
     */
    private void checkRegStatus(PayResultData payResultData) {
        // Counted before sending so checkRegStatusLater sees how many queries have already gone
        // out.
        checkTimes++;
        RegisterRequestManager.getRegisterDetailRes(this, regId, new RegSuccessPayActivityClosure5(this, payResultData));
    }

    /**
     * 挂号仍未支付时，限定次数内稍后再查；否则停止查询
     *
     * @return 是否还会再查
     */
    boolean checkRegStatusLater(PayResultData payResultData) {
        // After the last allowed query the payment stays unconfirmed, so paying is reset and the
        // user is told, rather than moving to the success screen.
        if (checkTimes >= MAX_CHECK_TIMES) {
            isPaying = false;
            payOperationListener.setPayChannelState(false);
            setPayBtnEnable(true);
            showShortToast(getString(R.string.wellebex_reg_pay_unconfirmed));
            return false;
        }
        // The delayed runnable calls checkRegStatus again, which raises checkTimes by one.
        mHandler.postDelayed(new RegSuccessPayActivityClosure4(this, payResultData), PayContants.PAY_CHECK_DELAY_TIME);
        return true;
    }

    /**
     * 跳转支付成功页面
     */
    private void turnToPaySucActivity(PayResultData payResultData) {
        // Cleared first so a close request arriving after this point skips the give-up dialog.
        shouldBackConfirm = false;
        Intent intent = new Intent(this, RegPaySuccessActivity.class);
        intent.putExtra("regId", regId);
        intent.putExtra("cost", cost);
        intent.putExtra("patName", patName);
        intent.putExtra("payChannel", payResultData.getPayChannelName());
        intent.putExtra("payTime", payResultData.getTradeTime());
        startActivity(intent);
        finish();
    }

    @Override
    public void onUserLogin() {
    }

    @Override
    public void onUserLogout() {
        // Logged-out users leave without the give-up dialog.
        shouldBackConfirm = false;
        finish();
    }
}
