package com.wellebex.register.v1.activity;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RoundCornerButton;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.pay.entity.PayResultData;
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

    private IPayOperationListener payOperationListener;

    private boolean hasNotice = false;

    //是否需要弹出返回dialog
    private boolean shouldBackConfirm = true;

    private boolean hasSelectChannel = false;
    private boolean isPaying = false;
    private int regType = -1;
    private long regId;
    private double cost;
    private String pcNum;
    private String pcName;
    private String patName;
    private long patId;
    private long pcId;
    private long countDown;

    private MyCount mc;

    private Handler mHandler = new Handler();

    // 方法体由热修复框架在运行时提供
    static {
        fixHelper.fixfunc(new int[]{6932, 6933, 6934, 6935, 6936, 6937, 6938, 6939, 6940, 6941, 6942, 6943, 6944, 6945,
                6946, 6947, 6948, 6949, 6950, 6951, 6952, 6953});
    }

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
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    private native boolean getInitData();

    private native void initViewData();

    private native void setAboutViewStatus(boolean isShow);

    private native void setPayBtnEnable(boolean enable);

    private class MyCount extends CountDownTimer {

        static {
            fixHelper.fixfunc(new int[]{6650, 6651});
        }

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public native void onFinish();

        @Override
        public native void onTick(long millisUntilFinished);
    }

    private native String convertCountDown(long less);

    @Override
    public native void onDestroy();

    @Override
    public native void onPause();

    @Override
    protected native void backConfirmEvent();

    @Override
    protected native void dialogCancelEvent(Context context);

    private native void showConfirmDialog(MaterialDialog.ButtonCallback callback);

    /**
     * 加载支付方式选择列表
     */
    private native void loadPayFragment();

    /**
     * fragment选择后回调
     */
    @Override
    public native void onPayChannelSelected(PayChannel payChannel, double money);

    @Override
    public native void onPayChannelSuccess();

    @Override
    public native void onPayChannelFail();

    @Override
    public native void onPayResult(boolean isSuccess, PayResultData payResultData);

    /**
     * 支付WebView回调
     */
    @Override
    public native void onPayWebViewClient(PayResultData payResultData);

    /**
     * 支付后检查挂号状态
     */
    private native void checkRegStatus(PayResultData payResultData);

    /**
     * 跳转支付成功页面
     */
    private native void turnToPaySucActivity(PayResultData payResultData);

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();
}
