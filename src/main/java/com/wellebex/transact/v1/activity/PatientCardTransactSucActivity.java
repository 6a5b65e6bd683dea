/*
 * Success screen after a card adjustment. It shows the patient's name, phone, ID number, card name
 * and card number, keeps them across recreation, and closes on a logout.
 */
package com.wellebex.transact.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.R;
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

    static {
        fixHelper.fixfunc(new int[]{9464, 9465, 9466, 9467, 9468, 9469, 9470, 9471, 9472});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_transact_suc_v1;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            patName = savedInstanceState.getString(PatientContants.BUNDLE_DATA_PAT_NAME);
            patPhone = savedInstanceState.getString(PatientContants.BUNDLE_DATA_PAT_PHONE);
            patIdCard = savedInstanceState.getString(PatientContants.BUNDLE_DATA_PAT_IDCARD);
            pcName = savedInstanceState.getString(PatientContants.BUNDLE_DATA_PC_NAME);
            pcNum = savedInstanceState.getString(PatientContants.BUNDLE_DATA_PC_NUM);
        }
    }

    @Override
    protected void initLayout() {
        if (!getInitData()) {
            finish();
            return;
        }
        registerLoginObserver(this);
        wellebexToolBar.setTitle(R.string.transact_suc_title);
        wellebexToolBar.inflateMenu(R.menu.wellebex_menu_transact_suc_v1);
        wellebexToolBar.setOnMenuItemClickListener(new ToolbarMenuListener(this));
        initViewData();
    }

    /**
     * 初始化赋值
     * @return
     */
    private boolean getInitData() {
        return pcNum != null;
    }

    /**
     * 界面初始化
     */
    private void initViewData() {
        patCardTransactSucTvName.setText(patName);
        patCardTransactSucTvPhone.setText(patPhone);
        patCardTransactSucTvIdCard.setText(patIdCard);
        patCardTransactSucTvCardName.setText(pcName);
        patCardTransactSucTvCardNum.setText(pcNum);
    }

    /**
     * Android calls this before the activity may be destroyed, and the saved Bundle comes back
     * through initBundle on recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Activity销毁方法
     */
    @Override
    protected void onDestroy() {
        unregisterLoginObserver(this);
        super.onDestroy();
    }

    /** 用户登录的时候调用 (实现IUserStatusListener)*/
    @Override
    public void onUserLogin() {
    }

    /** 用户登出的时候调用 (实现IUserStatusListener)*/
    @Override
    public void onUserLogout() {
        finish();
    }
}
