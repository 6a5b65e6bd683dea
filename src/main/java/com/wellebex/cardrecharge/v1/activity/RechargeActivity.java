/*
 * Holds the state and on-screen fields for a patient-card recharge query. The activity is a
 * WellebexBaseActivity and an IUserStatusListener, and every method body is native, bound when the
 * class loads. Its injected views show the account name, account type, balance, patient name and
 * card number, and there is a recharge button. The native methods share patId, pcId, patCardNo,
 * patCardName and balance. PatientCardListListener and RechargeBalanceListener take this activity
 * in their constructors as their target.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.recharge.RechargeBalanceRes;
import com.wellebex.ui.textview.CustomTextView;

/**
 * 就诊卡充值查询
 *
 */
public class RechargeActivity extends WellebexBaseActivity implements IUserStatusListener
{
    // 注册本类的 native 方法实现
    static {
        // Runs once when the class is initialised, before any instance exists, and hands
        // fixHelper.fixfunc the ids for this class's native methods.
        fixHelper.fixfunc(new int[]{7531, 7532, 7533, 7534, 7535, 7536, 7537, 7538, 7539, 7540});
    }

    @Override
    public native void onUserLogin() ;

    @Override
    public native void onUserLogout() ;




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
        public native boolean onMenuItemClick(MenuItem item) ;
    };

    @Override
    protected native int getLayoutId() ;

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
    protected native void initLayout() ;

    @Override
    protected native void onDestroy() ;

    /**
     * patId and pcId are primitive longs, so they read 0 until a native method assigns them.
     */
    private long patId;//患者ID

    private long pcId;//卡ID

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data) ;

    /**
     * patCardNo and patCardName are null until assigned, unlike the numeric fields, which start at
     * zero.
     */
    private String patCardNo;//就诊卡卡号
    private String patCardName;

    private native boolean getInitData() ;

    private native void getCardRestatus() ;

    private native void initViewData(RechargeBalanceRes rechargeBalanceRes) ;

    private native void loadRecDetail(boolean boolShow) ;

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
        public native void onClick(View view) ;
    };



}
