/*
 * Screen for adjusting a patient's visit card. It shows the patient's name, sex, birth date, card,
 * address, ID number, phone and a guardian block, lets the user pick a card type and a
 * province/city/region address from two dialogs, and then submits. Dialog choices come back
 * through the two onSelect overloads and login changes through IUserStatusListener. Network
 * results arrive through the listener classes in this package that hold a reference to this
 * activity.
 */
package com.wellebex.transact.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import java.util.ArrayList;
import org.json.JSONObject;
import org.json.JSONException;
import org.json.JSONArray;
import com.wellebex.transact.v1.entity.db.AreaItemDB;
import com.wellebex.transact.v1.contants.TransactContants;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.netbus.v1.request.MainRequestManager;
import com.wellebex.core.app.Ioc;
import com.wellebex.core.util.Handler_SharedPreferences;
import com.wellebex.base.util.SharedPreferencesUtil;
import com.wellebex.R;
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
    CustomTextView patCardTransactTvName;
    /**病人性别*/
    @InjectView
    CustomTextView patCardTransactTvSex;
    /**病人出生日期*/
    @InjectView
    CustomTextView patCardTransactTvBrithDay;
    /**所用健康卡*/
    @InjectView
    private CustomTextView patCardTransactTvCard;
    /**居住地址*/
    @InjectView
    private CustomTextView patCardTransactTvAddr;
    /**有效证件号*/
    @InjectView
    CustomTextView patCardTransactTvIdCard;
    /**联系电话*/
    @InjectView
    CustomTextView patCardTransactTvPhone;
    /**监护人信息容器*/
    @InjectView
    View patCardTransactGuardianContainer;
    /**监护人关系*/
    @InjectView
    CustomTextView patCardTransactTvGuardianRelation;
    /**监护人姓名*/
    @InjectView
    CustomTextView patCardTransactTvGuardianName;
    /**监护人身份证号*/
    @InjectView
    CustomTextView patCardTransactTvGuardianIdCard;
    /**就诊卡按钮*/
    @InjectView
    View patCardTransactBtnCard;
    /**地址按钮*/
    @InjectView
    View patCardTransactBtnAddr;
    /**提交按钮*/
    @InjectView
    View patCardTransactBtnSubmit;
    /**地址选择弹窗*/
    private TransactAreaDialog transactAreaDialog = null;
    /**健康卡类型选择弹窗*/
    private TransactCardDialog transactCardDialog = null;
    /**是否已加载地址信息*/
    boolean hasLoadAddrInfo = false;
    /**
     * Current address levels; they match the province, city and county names passed to the area
     * onSelect.
     */
    String province = null;
    private String city = null;
    private String region = null;
    /**
     * Stays null until card types are loaded, so code reading it must handle null.
     */
    List<PatientCardTypeListRes> patCardTypeList = null;//健康卡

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
    Integer patCardType;
    /**
     * Click handler of the card type and address rows.
     */
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{1363, 1});
        }

        @Override
        public void onClickEffective(View v) {
            if (v == patCardTransactBtnCard) {
                changeCardType();
            } else {
                checkAreaConfig();
            }
        }
    };

    static {
        fixHelper.fixfunc(new int[]{1253, 1254, 1255, 1256, 1257, 1258, 1259, 1260, 1261, 1262, 1263, 1264, 1265, 1266,
                1267, 1268, 1269, 1270});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_transact_main_v1;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            patId = savedInstanceState.getLong(PatientContants.BUNDLE_DATA_PAT_ID);
            patName = savedInstanceState.getString(PatientContants.BUNDLE_DATA_PAT_NAME);
            patIdCard = savedInstanceState.getString(PatientContants.BUNDLE_DATA_PAT_IDCARD);
            patPhone = savedInstanceState.getString(PatientContants.BUNDLE_DATA_PAT_PHONE);
        }
    }

    @Override
    protected void initLayout() {
        if (!getInitData()) {
            finish();
            return;
        }
        registerLoginObserver(this);
        wellebexToolBar.setTitle(R.string.transact_title);
        patCardTransactBtnCard.setOnClickListener(viewOnClickListener);
        patCardTransactBtnAddr.setOnClickListener(viewOnClickListener);
        patCardTransactBtnSubmit.setOnClickListener(new SubmitConfirmListener(this));
        loadPatientInfo();
    }

    /**
     * 初始化赋值
     * @return
     */
    private boolean getInitData() {
        return patId != 0;
    }

    /**
     * Android calls this before the activity may be destroyed, and values put in outState come
     * back in the Bundle on recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(PatientContants.BUNDLE_DATA_PAT_ID, patId);
        outState.putString(PatientContants.BUNDLE_DATA_PAT_NAME, patName);
        outState.putString(PatientContants.BUNDLE_DATA_PAT_IDCARD, patIdCard);
        outState.putString(PatientContants.BUNDLE_DATA_PAT_PHONE, patPhone);
    }

    @Override
    protected void onDestroy() {
        if (transactAreaDialog != null && transactAreaDialog.isShowing()) {
            transactAreaDialog.dismiss();
        }
        if (transactCardDialog != null && transactCardDialog.isShowing()) {
            transactCardDialog.dismiss();
        }
        unregisterLoginObserver(this);
        super.onDestroy();
    }

    /** 用户登录的时候调用 (实现IUserStatusListener)*/
    @Override
    public void onUserLogin() {
        loadPatientInfo();
    }

    /** 用户登出的时候调用 (实现IUserStatusListener)*/
    @Override
    public void onUserLogout() {
        finish();
    }

    /**
     * 查询就诊者详细信息
     */
    void loadPatientInfo() {
        PatientRequestManager.getPatientDetail(this, patId, new PatientDetailListener(this));
    }

    /**
     * 检查地址配置并获取
     */
    private void checkAreaConfig() {
        if (hasLoadAddrInfo) {
            showAreaSelectDialog();
            return;
        }
        Object md5 = SharedPreferencesUtil.getXmlData(TransactContants.SHAREDPREFERENCES_XML_AREA_CONFIG, Handler_SharedPreferences.TYPE_STRING);
        MainRequestManager.getAreaConfigRes(this, md5 == null || "".equals(md5) ? "first" : md5.toString(), new AreaConfigListener(this));
    }

    /**
     * 更新区域配置数据
     */
    void updateAreaConfig(String response) {
        List<AreaItemDB> items = new ArrayList<AreaItemDB>();
        try {
            JSONArray areas = new JSONObject(response).getJSONArray("result");
            for (int i = 0; i < areas.length(); i++) {
                JSONObject area = areas.getJSONObject(i);
                items.add(new AreaItemDB(area.getString("code"), area.getString("name"), area.optString("parent")));
            }
        } catch (JSONException e) {
            return;
        }
        Ioc.getIoc().getDb().deleteAll(AreaItemDB.class);
        Ioc.getIoc().getDb().saveAll(items);
    }

    /**
     * 地址选择dialog
     */
    void showAreaSelectDialog() {
        if (transactAreaDialog == null) {
            transactAreaDialog = new TransactAreaDialog(this);
            transactAreaDialog.setOnAreaSelectListener(this);
        }
        transactAreaDialog.show();
    }

    /**
     * 已经选择了某个区域
     */
    @Override
    public void onSelect(String newProvinceName, String newCityName, String newCountyName) {
        province = newProvinceName;
        city = newCityName;
        region = newCountyName;
        patCardTransactTvAddr.setText(province + " " + city + " " + region);
    }

    void changeCardType() {
        if (patCardTypeList == null) {
            getCardType();
            return;
        }
        if (transactCardDialog == null) {
            transactCardDialog = new TransactCardDialog(this);
            transactCardDialog.setOnCardTypeSelectListener(this);
        }
        transactCardDialog.setCardTypeList(patCardTypeList);
        transactCardDialog.show();
    }

    /**
     * Overload for TransactCardDialog; it differs from the area onSelect by taking a card name and
     * an Integer type instead of three names.
     */
    @Override
    public void onSelect(String newCardName, Integer newCardType) {
        patCardType = newCardType;
        patCardTransactTvCard.setText(newCardName);
    }

    /**
     * 获取当前可用的健康卡
     */
    private void getCardType() {
        PatientRequestManager.getCardTypeList(this, new CardTypeListListener(this));
    }

    String getChkRelation(String relation) {
        String[] relations = getResources().getStringArray(R.array.patient_relations);
        try {
            return relations[Integer.parseInt(relation) - 1];
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * 用户点击提交按钮
     */
    void submitMedCard() {
        PatientRequestManager.applyMedCard(this, patId, patName, patIdCard, patPhone, patCardType, province, city, region,
                new MedCardListener(this));
    }

    static void access$000(PatientCardTransactMainActivity activity) {
        activity.endProgress();
    }

    /** 成功视图（success true）或失败视图 */
    static View access$100(PatientCardTransactMainActivity activity, boolean success) {
        return activity.setViewByStatus(success ? SUCCESS_VIEW : FAIL_VIEW);
    }
}
