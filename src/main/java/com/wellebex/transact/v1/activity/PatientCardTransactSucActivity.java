/*
 * Success screen after a card adjustment. It shows the patient's name, phone, ID number, card name
 * and card number, keeps them across recreation, and reacts to login changes. Every method is
 * native and is bound when the class loads.
 */
package com.wellebex.transact.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.ui.textview.CustomTextView;

/**
 * 调整就诊卡成功界面
 */
public class PatientCardTransactSucActivity extends WellebexBaseActivity
                                    implements IUserStatusListener {
    @InjectView
    private Toolbar wellebexToolBar;
    /**自定义提示控件*/
    @InjectView
    private CustomNoticeView wellebexNoticeView;
    /**病人姓名*/
    @InjectView
    private CustomTextView patCardTransactSucTvName;
    /**联系电话*/
    @InjectView
    private CustomTextView patCardTransactSucTvPhone;
    /**就诊卡名称*/
    @InjectView
    private CustomTextView patCardTransactSucTvCardName;
    /**就诊卡号*/
    @InjectView
    private CustomTextView patCardTransactSucTvCardNum;
    /**有效证件号*/
    @InjectView
    private CustomTextView patCardTransactSucTvIdCard;

    /**
     * Values shown by this screen; they are kept in fields so onSaveInstanceState can store them.
     */
    private String patName;
    private String patIdCard;
    private String patPhone;
    /**
     * Card name and card number shown on this screen.
     */
    private String pcName;
    private String pcNum;

    // 方法实现由热修复框架在运行时注册
    static {
        fixHelper.fixfunc(new int[]{9464, 9465, 9466, 9467, 9468, 9469, 9470, 9471, 9472});
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initBundle(Bundle savedInstanceState);

    @Override
    protected native void initLayout();

    /**
     * 初始化赋值
     * @return
     */
    private native boolean getInitData();

    /**
     * 界面初始化
     */
    private native void initViewData();

    /**
     * Android calls this before the activity may be destroyed, and the saved Bundle comes back
     * through initBundle on recreation.
     */
    @Override
    protected native void onSaveInstanceState(Bundle outState);

    /**
     * Activity销毁方法
     */
    @Override
    protected native void onDestroy();

    /** 用户登录的时候调用 (实现IUserStatusListener)*/
    @Override
    public native void onUserLogin();

    /** 用户登出的时候调用 (实现IUserStatusListener)*/
    @Override
    public native void onUserLogout();
}
