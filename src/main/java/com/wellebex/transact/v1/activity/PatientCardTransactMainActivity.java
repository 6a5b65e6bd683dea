/*
 * Screen for adjusting a patient's visit card. It shows the patient's name, sex, birth date, card,
 * address, ID number, phone and a guardian block, lets the user pick a card type and a
 * province/city/region address from two dialogs, and then submits. Every method body is native and
 * is bound at class load by the static block through fixHelper.fixfunc. Dialog choices come back
 * through the two onSelect overloads and login changes through IUserStatusListener. Network
 * results arrive through the listener classes in this package that hold a reference to this
 * activity.
 */
package com.wellebex.transact.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.patient.PatientCardTypeListRes;
import com.wellebex.transact.v1.dialog.TransactAreaDialog;
import com.wellebex.transact.v1.dialog.TransactCardDialog;
import com.wellebex.ui.textview.CustomTextView;

import java.util.List;

/**
 * 调整就诊卡主页面
 */
public class PatientCardTransactMainActivity extends WellebexBaseActivity
                                        implements IUserStatusListener, TransactAreaDialog.OnAreaSelectListener,
                                        TransactCardDialog.OnCardTypeSelectListener {
    @InjectView
    private Toolbar wellebexToolBar;
    /**自定义提示控件*/
    @InjectView
    private CustomNoticeView wellebexNoticeView;
    /**病人姓名*/
    @InjectView
    private CustomTextView patCardTransactTvName;
    /**病人性别*/
    @InjectView
    private CustomTextView patCardTransactTvSex;
    /**病人出生日期*/
    @InjectView
    private CustomTextView patCardTransactTvBrithDay;
    /**所用健康卡*/
    @InjectView
    private CustomTextView patCardTransactTvCard;
    /**居住地址*/
    @InjectView
    private CustomTextView patCardTransactTvAddr;
    /**有效证件号*/
    @InjectView
    private CustomTextView patCardTransactTvIdCard;
    /**联系电话*/
    @InjectView
    private CustomTextView patCardTransactTvPhone;
    /**监护人信息容器*/
    @InjectView
    private View patCardTransactGuardianContainer;
    /**监护人关系*/
    @InjectView
    private CustomTextView patCardTransactTvGuardianRelation;
    /**监护人姓名*/
    @InjectView
    private CustomTextView patCardTransactTvGuardianName;
    /**监护人身份证号*/
    @InjectView
    private CustomTextView patCardTransactTvGuardianIdCard;
    /**就诊卡按钮*/
    @InjectView
    private View patCardTransactBtnCard;
    /**地址按钮*/
    @InjectView
    private View patCardTransactBtnAddr;
    /**提交按钮*/
    @InjectView
    private View patCardTransactBtnSubmit;
    /**地址选择弹窗*/
    private TransactAreaDialog transactAreaDialog = null;
    /**健康卡类型选择弹窗*/
    private TransactCardDialog transactCardDialog = null;
    /**是否已加载地址信息*/
    private boolean hasLoadAddrInfo = false;
    /**
     * Current address levels; they match the province, city and county names passed to the area
     * onSelect.
     */
    private String province = null;
    private String city = null;
    private String region = null;
    /**
     * Stays null until card types are loaded, so code reading it must handle null.
     */
    private List<PatientCardTypeListRes> patCardTypeList = null;//健康卡

    /**
     * Patient data shown and submitted; patId is a primitive long, so it defaults to 0 rather than
     * null when unset.
     */
    private long patId;
    private String patName;
    private String patIdCard;
    private String patPhone;
    /**
     * Boxed Integer, so "no card type yet" can be null, unlike the long patId.
     */
    private Integer patCardType;
    /**
     * Click handler shared by the views; its onClickEffective is native.
     */
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            // The anonymous class is a separate class, so it needs its own static block to bind
            // its native method.
            fixHelper.fixfunc(new int[]{1363, 1});
        }

        @Override
        public native void onClickEffective(View v);
    };

    // 方法实现由热修复框架在运行时注册
    static {
        fixHelper.fixfunc(new int[]{1253, 1254, 1255, 1256, 1257, 1258, 1259, 1260, 1261, 1262, 1263, 1264, 1265, 1266,
                1267, 1268, 1269, 1270});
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
     * Android calls this before the activity may be destroyed, and values put in outState come
     * back in the Bundle on recreation.
     */
    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    protected native void onDestroy();

    /** 用户登录的时候调用 (实现IUserStatusListener)*/
    @Override
    public native void onUserLogin();

    /** 用户登出的时候调用 (实现IUserStatusListener)*/
    @Override
    public native void onUserLogout();

    /**
     * 查询就诊者详细信息
     */
    private native void loadPatientInfo();

    /**
     * 检查地址配置并获取
     */
    private native void checkAreaConfig();

    /**
     * 更新区域配置数据
     */
    private native void updateAreaConfig(String response);

    /**
     * 地址选择dialog
     */
    private native void showAreaSelectDialog();

    /**
     * 已经选择了某个区域
     */
    @Override
    public native void onSelect(String newProvinceName, String newCityName, String newCountyName);

    private native void changeCardType();

    /**
     * Overload for TransactCardDialog; it differs from the area onSelect by taking a card name and
     * an Integer type instead of three names.
     */
    @Override
    public native void onSelect(String newCardName, Integer newCardType);

    /**
     * 获取当前可用的健康卡
     */
    private native void getCardType();

    private native String getChkRelation(String relation);

    /**
     * 用户点击提交按钮
     */
    private native void submitMedCard();
}
