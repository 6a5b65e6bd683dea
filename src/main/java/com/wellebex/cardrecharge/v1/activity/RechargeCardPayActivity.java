/*
 * Holds the state and views for a card payment screen. The views show the patient card, card type,
 * balance, patient name, fee and a countdown, and there are pay and recharge buttons. Payment
 * results come back through the IPayResponseListener callbacks onPayResult and onPayWebViewClient.
 * All method bodies are native and bound when the class loads. They share the order, patient,
 * card, fee and countdown fields declared here. The CardPay listener classes take this activity,
 * or a listener that holds it, in their constructors.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.pay.entity.PayResultData;
import com.wellebex.pay.factory.PayFactory;
import com.wellebex.pay.listener.IPayResponseListener;

public class RechargeCardPayActivity extends WellebexBaseActivity implements
        IUserStatusListener, IPayResponseListener
{
    // 注册本类的 native 方法实现
    static {
        // Runs once at class initialisation and passes fixHelper.fixfunc the ids for all of this
        // class's native methods, from finish through onActivityResult.
        fixHelper.fixfunc(new int[]{4883, 4884, 4885, 4886, 4887, 4888, 4889, 4890, 4891, 4892, 4893, 4894, 4895, 4896,
                4897, 4898, 4899, 4900});
    }

    /**
     * Null until a native method assigns a PayFactory.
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
     * Starts false for each new activity instance and is set only by the native methods.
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

    @Override
    public native void finish() ;

    @Override
    protected native void dialogCancelEvent(Context context) ;

    @Override
    protected native int getLayoutId() ;

    /**
     * 配置Activity所需的数据
     */
    private native boolean getInitData() ;

    @Override
    protected native void initLayout() ;

    @Override
    public native void onDestroy() ;

    @Override
    public native void onPayWebViewClient(PayResultData payResultData) ;

    @Override
    public native void onUserLogin() ;

    @Override
    public native void onUserLogout() ;

    @Override
    public native void onPayResult(boolean isPaySuccess, PayResultData payResultData) ;

    /**
     * A non-static inner class, so each MyCount keeps an implicit reference to this activity for
     * as long as the timer is reachable. Its own static block registers onTick and onFinish.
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
        public native void onTick(long millisUntilFinished) ;

        @Override
        public native void onFinish() ;
    }

    private native String convertCountDown(long totalCountDown) ;

    private native void getCardRestatus() ;

    private native void authCardInfo(String patCardId, boolean boolShow) ;

    private native void setPatInfo() ;

    private native void initViewData() ;

    /**
     * 跳转充值界面
     */
    private native void gotoRechargeActvity() ;

    private native void loadRecDetail(boolean boolShow) ;

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data) ;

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
        public native void onClickEffective(View v) ;
    };
}
