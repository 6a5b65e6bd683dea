/*
 * Screen for editing a patient's ID card number; the field named patTvModifyPhone holds the
 * number. initBundle restores patId and idNum; initLayout finishes when patId is 0, otherwise it
 * sets the labels and pre-fills the field. The save menu sends modifyIdCardNo, and
 * PatientIdCardModifyActivityClosure1x1 returns RESULT_OK, which makes PatientDetailActivity
 * reload.
 */
package com.wellebex.patient.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.ui.edittext.CustomEditText;

public class PatientIdCardModifyActivity extends WellebexBaseActivity implements IUserStatusListener {
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private TextView patTvModifyPhoneTitle;
    @InjectView
    private TextView noticeTvTitle;
    @InjectView
    private CustomEditText patTvModifyPhone;
    @InjectView
    private TextView noticeTvContent;

    /**
     * Zero means no patient, and getInitData then closes the screen.
     */
    private long patId;
    /**
     * The number used to pre-fill the field; it may be null.
     */
    private String idNum;

    /**
     * The item id is not checked, so any menu item saves. The text is trimmed, so input made only
     * of spaces counts as empty, shows a toast and sends no request.
     */
    private Toolbar.OnMenuItemClickListener OnMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{7586, 1});
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            String idCardNo = access$000(PatientIdCardModifyActivity.this).getText().toString().trim();
            if (idCardNo.isEmpty()) {
                showShortToast(getString(R.string.patient_idcard_empty));
            } else {
                PatientRequestManager.modifyIdCardNo(mContext, access$100(PatientIdCardModifyActivity.this), idCardNo,
                        new PatientIdCardModifyActivityClosure1x1(PatientIdCardModifyActivity.this));
            }
            return true;
        }
    };

    static {
        fixHelper.fixfunc(new int[]{7729, 7730, 7731, 7732, 7733, 7734, 7735, 7736});
    }

    /**
     * Static bridges that give the menu listener the input field and patId.
     */
    static CustomEditText access$000(PatientIdCardModifyActivity activity) {
        return activity.patTvModifyPhone;
    }

    static long access$100(PatientIdCardModifyActivity activity) {
        return activity.patId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.patient_activity_idcard_modify;
    }

    /**
     * The data check comes first, so a screen that is closing does not register as a login
     * observer or fill its views.
     */
    @Override
    protected void initLayout() {
        if (!getInitData()) {
            finish();
            return;
        }
        registerLoginObserver(this);
        wellebexToolBar.setTitle(R.string.patient_idcard_title);
        wellebexToolBar.inflateMenu(R.menu.patient_menu_save);
        wellebexToolBar.setOnMenuItemClickListener(OnMenuItemClickListener);
        patTvModifyPhoneTitle.setText(R.string.patient_idcard_label);
        noticeTvTitle.setText(R.string.patient_idcard_notice_title);
        noticeTvContent.setText(R.string.patient_idcard_notice_content);
        patTvModifyPhone.setText(idNum);
    }


    /**
     * 获取控件相关数据
     */
    private boolean getInitData() {
        // Only zero is rejected; any other value, including a negative one, passes.
        return patId != 0;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are saved so that a recreated screen keeps the same patient and pre-fill.
        outState.putLong(PatientContants.BUNDLE_DATA_PAT_ID, patId);
        outState.putString(PatientContants.BUNDLE_DATA_PAT_IDCARD, idNum);
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        // With no saved bundle, patId stays 0 and initLayout finishes the screen.
        if (savedInstanceState != null) {
            patId = savedInstanceState.getLong(PatientContants.BUNDLE_DATA_PAT_ID);
            idNum = savedInstanceState.getString(PatientContants.BUNDLE_DATA_PAT_IDCARD);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterLoginObserver(this);
        super.onDestroy();
    }

    @Override
    public void onUserLogin() {
    }

    @Override
    public void onUserLogout() {
        finish();
    }
}
