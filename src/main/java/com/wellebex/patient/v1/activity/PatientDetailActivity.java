/*
 * Shows one patient's details and bound cards, and lets the user mark the patient as default, edit
 * the phone or ID number, delete the patient, and add, unbind or set default cards. initLayout
 * checks patListData, registers for login changes and EventBus, wires the toolbar and listeners,
 * then requests the details. PatientDetailActivityClosure stores the response in patientData and
 * calls initViewData, which fills the views and then requests the card list;
 * PatientDetailActivityClosure5 passes that list to doResultEvent to rebuild the rows. Each
 * network or dialog result arrives in a separate closure class that reaches private state through
 * the static access$ methods. Every request reads patId from patListData, so patListData must be
 * non-null before any request.
 */
package com.wellebex.patient.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import de.greenrobot.event.EventBus;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.R;
import com.afollestad.materialdialogs.MaterialDialog;
import android.view.LayoutInflater;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;
import com.wellebex.netbus.v1.response.patient.PatientListRes;
import com.wellebex.patient.v1.event.PatientCardRefreshEvent;
import com.wellebex.patient.v1.listener.IPatientSetDefaultListener;
import com.wellebex.ui.switchbtn.ToggleButton;
import com.wellebex.ui.textview.CustomTextView;

import java.util.List;

/**
 * 就诊人详情
 */

public class PatientDetailActivity extends WellebexBaseActivity implements IPatientSetDefaultListener, IUserStatusListener {


    /**
     * Full patient detail from the server; null until the first successful detail response. The
     * ID-card row click and PatientDetailActivityClosure10 fall back when it is null.
     */
    private PatientDetailRes patientData;

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private TextView patTvDetailName;
    @InjectView
    private TextView patTvDetailSex;
    @InjectView
    private TextView patTvDetailBirth;
    @InjectView
    private TextView patTvDetailRelation;
    @InjectView
    private LinearLayout patLlDetailPhone;
    @InjectView
    private CustomTextView patTvDetailPhone;
    @InjectView
    private LinearLayout patLlDetailIdNum;
    @InjectView
    private CustomTextView patTvDetailIdNum;
    @InjectView
    private ToggleButton patSwbDetailDefault;
    @InjectView
    private LinearLayout patLlDetailChild;
    @InjectView
    private TextView patTvDetailGuardianName;

    @InjectView
    private LinearLayout patCardListLllist;
    @InjectView
    private View patLlDetailBottom;

    @InjectView
    private CustomTextView patTvDetailGuardianIdNum;

    /**
     * Patient summary restored in initBundle; it supplies patId for every request. Its
     * defaultPatFlag is updated locally after the default toggle succeeds, so a saved instance
     * keeps the new value.
     */
    private PatientListRes patListData;


    /**
     * Picks the confirmation from the toggle's current state: when on, it asks to cancel
     * (Closure2x2 sends false), otherwise it asks to set (Closure2x1 sends true). The toggle is
     * flipped only by the response listeners after the server accepts.
     */
    private OnClickEffectiveListener onToggleChangeListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{4855, 1});
        }

        @Override
        public void onClickEffective(View v) {
            if (patSwbDetailDefault.isToggleOn()) {
                showConfirm(R.string.patient_detail_default_cancel_confirm, new PatientDetailActivityClosure2x2(PatientDetailActivity.this));
            } else {
                showConfirm(R.string.patient_detail_default_set_confirm, new PatientDetailActivityClosure2x1(PatientDetailActivity.this));
            }
        }
    };


    /**
     * One listener serves both editable rows and tells them apart by view identity. Each editor is
     * started for a result so that onActivityResult can reload the details when it returns
     * RESULT_OK.
     */
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{4862, 1});
        }

        @Override
        public void onClickEffective(View v) {
            if (v == patLlDetailPhone) {
                Intent intent = new Intent(mContext, PatientPhoneModifyActivity.class);
                intent.putExtra(PatientContants.BUNDLE_DATA_PAT_ID, patListData.getPatId());
                startActivityForResult(intent, PatientContants.REQUEST_CODE_MODIFY_PHONE);
            } else if (v == patLlDetailIdNum) {
                Intent intent = new Intent(mContext, PatientIdCardModifyActivity.class);
                intent.putExtra(PatientContants.BUNDLE_DATA_PAT_ID, patListData.getPatId());
                // Passes the current number for pre-filling, or null while the details have not
                // loaded.
                intent.putExtra(PatientContants.BUNDLE_DATA_PAT_IDCARD, patientData == null ? null : patientData.getIdCardNo());
                startActivityForResult(intent, PatientContants.REQUEST_CODE_MODIFY_IDNUM);
            }
        }
    };


    /**
     * Only the delete item opens a dialog, but every item returns true, so all menu clicks count
     * as consumed.
     */
    private Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{4868, 1});
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (item.getItemId() == R.id.patient_menu_delete) {
                showConfirm(R.string.patient_detail_delete_confirm, new PatientDetailActivityClosure4x1(PatientDetailActivity.this));
            }
            return true;
        }
    };

    /**
     * Shared by Closure12 and Closure13. On success it reloads the whole card list instead of
     * patching one row, so the default flags of all cards refresh together.
     */
    private IHttpRequestListener<Boolean> operationDefaultCardListener = new IHttpRequestListener<Boolean>() {
        static {
            fixHelper.fixfunc(new int[]{6001, 6002, 6003});
        }

        @Override
        public void onFail(String errorCode, String message) {
            showShortToast(message);
        }

        @Override
        public void onSuccess(Boolean result, List<Boolean> resultList, String response) {
            getPatCardList();
        }
    };

    static {
        fixHelper.fixfunc(new int[]{5316, 5317, 5318, 5319, 5320, 5321, 5322, 5323, 5324, 5325, 5326, 5327, 5328, 5329,
                5330, 5331, 5332, 5333, 5334, 5335});
    }

    /**
     * Static bridges that let the separate closure classes in this package reach private members.
     * Several do the same work (000 and 700 end progress; 200, 600 and 1000 set the status view).
     * The numeric suffix is only an identifier.
     */
    static void access$000(PatientDetailActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return SUCCESS_VIEW;
    }

    static View access$1000(PatientDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static ToggleButton access$1100(PatientDetailActivity activity) {
        return activity.patSwbDetailDefault;
    }

    static PatientListRes access$1200(PatientDetailActivity activity) {
        return activity.patListData;
    }

    static void access$1300(PatientDetailActivity activity, PatientCardListRes itemData) {
        activity.onItemClickListener(itemData);
    }

    static void access$1400(PatientDetailActivity activity, PatientCardListRes itemData) {
        activity.itemOnLongClickListener(itemData);
    }

    static void access$1500(PatientDetailActivity activity) {
        activity.getPatCardList();
    }

    static IHttpRequestListener access$1600(PatientDetailActivity activity) {
        return activity.operationDefaultCardListener;
    }

    static View access$200(PatientDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static PatientDetailRes access$300(PatientDetailActivity activity) {
        return activity.patientData;
    }

    /**
     * Assigns patientData and returns the same object; the detail closure calls it before
     * access$400 because initViewData reads the field.
     */
    static PatientDetailRes access$302(PatientDetailActivity activity, PatientDetailRes data) {
        activity.patientData = data;
        return data;
    }

    static void access$400(PatientDetailActivity activity) {
        activity.initViewData();
    }

    static int access$500() {
        return EMPTY_VIEW;
    }

    static View access$600(PatientDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$700(PatientDetailActivity activity) {
        activity.endProgress();
    }

    static void access$800(PatientDetailActivity activity) {
        activity.getHttpPatDetail();
    }

    static int access$900() {
        return FAIL_VIEW;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.patient_activity_detail;
    }


    /**
     * The data check comes first, so a screen that is closing registers nothing. The listeners are
     * attached before the detail request, so the views can react by the time a response fills
     * them.
     */
    @Override
    protected void initLayout() {
        if (!getInitData()) {
            finish();
            return;
        }
        registerLoginObserver(this);
        EventBus.getDefault().register(this);
        wellebexToolBar.setTitle(R.string.patient_detail_title);
        wellebexToolBar.inflateMenu(R.menu.patient_menu_detail);
        wellebexToolBar.setOnMenuItemClickListener(menuItemClickListener);
        initDetailView();
        getHttpPatDetail();
    }

    private void initDetailView() {
        patSwbDetailDefault.setOnClickListener(onToggleChangeListener);
        // Sets the toggle from the summary so it has a state before the details arrive;
        // initViewData later overwrites it from the server's flag.
        patSwbDetailDefault.setToggleOn("1".equals(patListData.getDefaultPatFlag()));
        patLlDetailPhone.setOnClickListener(viewOnClickListener);
        patLlDetailIdNum.setOnClickListener(viewOnClickListener);
    }

    /**
     * 获取控件相关数据
     */
    private boolean getInitData() {
        // True only when patListData was restored from the saved bundle. No other field is
        // checked.
        return patListData != null;
    }


    /**
     * The response goes to PatientDetailActivityClosure. This is called from initLayout, the
     * fail-view retry, onActivityResult and onUserLogin.
     */
    private void getHttpPatDetail() {
        PatientRequestManager.getPatientDetail(this, patListData.getPatId(), new PatientDetailActivityClosure(this));
    }

    /**
     * The response goes to PatientDetailActivityClosure5, then to doResultEvent. This is called
     * after the details load, after a default-card change, after an unbind and on
     * PatientCardRefreshEvent.
     */
    private void getPatCardList() {
        PatientRequestManager.getPatientCardList(this, patListData.getPatId(), new PatientDetailActivityClosure5(this));
    }


    /**
     * Rebuilds the list from scratch: removing all views first keeps repeated loads from
     * duplicating rows. Each card gets one row, and the add-card row is always appended last. An
     * empty list leaves only the add row, and the bottom area is made visible in every case.
     */
    protected void doResultEvent(List<PatientCardListRes> patientCardListResList) {
        patCardListLllist.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (PatientCardListRes card : patientCardListResList) {
            View row = inflater.inflate(R.layout.patient_item_detail_card, patCardListLllist, false);
            ((TextView) row.findViewById(R.id.pat_tv_card_item_name)).setText(card.getPatCardName());
            ((TextView) row.findViewById(R.id.pat_tv_card_item_no)).setText(card.getPatCardNo());
            TextView status = (TextView) row.findViewById(R.id.pat_tv_card_item_status);
            // Status precedence is recharge, then check, then default. For example, a card whose
            // reStatus equals the recharge constant and whose defaultFlag is "1" shows the
            // recharge text. When none match, the status text keeps its inflated content.
            Integer reStatus = card.getReStatus();
            if (reStatus != null && reStatus == PatientContants.BUNDLE_DATA_PAT_CARD_RESTATUS_RECHARGE) {
                status.setText(R.string.patient_card_status_recharge);
            } else if (reStatus != null && reStatus == PatientContants.BUNDLE_DATA_PAT_CARD_RESTATUS_CHECK) {
                status.setText(R.string.patient_card_status_check);
            } else if ("1".equals(card.getDefaultFlag())) {
                status.setText(R.string.patient_card_status_default);
            }
            TextView defaultButton = (TextView) row.findViewById(R.id.pat_tv_card_item_default);
            // A defaultFlag of "1" gives a cancel button (Closure8 calls cancelDefault). Otherwise
            // a canDefaultFlag of "1" gives a set button (Closure7 calls setDefault). Any other
            // combination hides the button.
            if ("1".equals(card.getDefaultFlag())) {
                defaultButton.setText(R.string.patient_card_default_cancel);
                defaultButton.setOnClickListener(new PatientDetailActivityClosure8(this, card));
            } else if ("1".equals(card.getCanDefaultFlag())) {
                defaultButton.setText(R.string.patient_card_default_set);
                defaultButton.setOnClickListener(new PatientDetailActivityClosure7(this, card));
            } else {
                defaultButton.setVisibility(View.GONE);
            }
            // A tap opens the card detail; a long press asks to unbind. Both closures capture this
            // row's card object.
            row.setOnClickListener(new PatientDetailActivityClosure6(this, card));
            row.setOnLongClickListener(new PatientDetailActivityClosure9(this, card));
            patCardListLllist.addView(row);
        }
        View add = inflater.inflate(R.layout.patient_item_detail_card_add, patCardListLllist, false);
        add.setOnClickListener(new PatientDetailActivityClosure10(this));
        patCardListLllist.addView(add);
        patLlDetailBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Requires patientData to be non-null. Sex 2 maps to female, any other non-null value (such as
     * 1) maps to male, and null gives an empty label. The guardian fields are always filled, but
     * their block is visible only when childFlag is "1".
     */
    private void initViewData() {
        patTvDetailName.setText(patientData.getPatName());
        Integer sex = patientData.getSex();
        patTvDetailSex.setText(sex == null ? "" : getString(sex == 2 ? R.string.patient_sex_female : R.string.patient_sex_male));
        patTvDetailBirth.setText(patientData.getBirthday());
        patTvDetailRelation.setText(getChkRelation(patientData.getRelation()));
        patTvDetailPhone.setText(patientData.getPhoneNo());
        patTvDetailIdNum.setText(patientData.getIdCardNo());
        boolean child = "1".equals(patientData.getChildFlag());
        patLlDetailChild.setVisibility(child ? View.VISIBLE : View.GONE);
        patTvDetailGuardianName.setText(patientData.getGuardianName());
        patTvDetailGuardianIdNum.setText(patientData.getGuardianIdCardNo());
        patSwbDetailDefault.setToggleOn("1".equals(patientData.getDefaultPatFlag()));
        // The card list is requested only here, after a successful detail load, so cards never
        // appear without the details.
        getPatCardList();
    }

    /** 关系码（字典 RELATION：1 本人 … 5 其他）的文字 */
    private String getChkRelation(String chkRelation) {
        // Code n maps to array index n-1, so "3" gives relations[2]. A null, non-numeric or
        // out-of-range code (such as "0", index -1) throws a RuntimeException subclass and gives
        // an empty string.
        String[] relations = getResources().getStringArray(R.array.patient_relations);
        try {
            return relations[Integer.parseInt(chkRelation) - 1];
        } catch (RuntimeException e) {
            return "";
        }
    }

    private void itemOnLongClickListener(PatientCardListRes itemData) {
        // Only the card's pcId is captured for the unbind; the patient id is read from patListData
        // when the user confirms.
        showConfirm(R.string.patient_card_unbind_confirm, new PatientDetailActivityClosure11(this, itemData.getPcId()));
    }

    private void onItemClickListener(PatientCardListRes itemData) {
        // Started without expecting a result; card changes come back through
        // PatientCardRefreshEvent instead.
        Intent intent = new Intent(this, PatientCardDetailActivity.class);
        intent.putExtra(PatientContants.BUNDLE_DATA_PAT_ID, patListData.getPatId());
        intent.putExtra(PatientContants.BUNDLE_DATA_PC_ID, itemData.getPcId());
        startActivity(intent);
    }

    /** 确认对话框，确定时回调 callback */
    void showConfirm(int content, MaterialDialog.ButtonCallback callback) {
        // Every callback passed here overrides only onPositive, so the cancel button just
        // dismisses the dialog.
        new MaterialDialog.Builder(this)
                .content(content)
                .positiveText(R.string.patient_sure)
                .negativeText(R.string.patient_cancel)
                .callback(callback)
                .show();
    }

    /**
     * 取消默认就诊人
     */
    @Override
    public void cancelDefault(PatientCardListRes itemData) {
        // Closure12 sends false and Closure13 sends true; both report to
        // operationDefaultCardListener.
        showConfirm(R.string.patient_card_default_cancel_confirm, new PatientDetailActivityClosure12(this, itemData));
    }

    /**
     * 设置默认就诊人
     */
    @Override
    public void setDefault(PatientCardListRes itemData) {
        showConfirm(R.string.patient_card_default_set_confirm, new PatientDetailActivityClosure13(this, itemData));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from one of these three request codes reloads the details; cancelled or
        // other results change nothing.
        if (resultCode == RESULT_OK && (requestCode == PatientContants.REQUEST_CODE_MODIFY_PHONE
                || requestCode == PatientContants.REQUEST_CODE_AUTH_CARD || requestCode == PatientContants.REQUEST_CODE_MODIFY_IDNUM)) {
            getHttpPatDetail();
        }
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        // With no saved bundle, patListData stays null and initLayout finishes the screen.
        if (savedInstanceState != null) {
            patListData = savedInstanceState.getParcelable(PatientContants.BUNDLE_DATA_PAT_DETAIL);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreated activity restores the same patient in initBundle.
        outState.putParcelable(PatientContants.BUNDLE_DATA_PAT_DETAIL, patListData);
    }

    @Override
    protected void onDestroy() {
        unregisterLoginObserver(this);
        // The guard is needed because initLayout returns before registering with EventBus when the
        // data is missing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onUserLogin() {
        // A new login reloads the details, which in turn reloads the cards.
        getHttpPatDetail();
    }

    @Override
    public void onUserLogout() {
        finish();
    }

    /**
     * 就诊人卡 删除、编辑、添加、修改 刷新
     */
    public void onEventMainThread(PatientCardRefreshEvent event) {
        // greenrobot EventBus delivers this on the main thread, so the card request and the later
        // view rebuild start from the UI thread.
        getPatCardList();
    }
}
