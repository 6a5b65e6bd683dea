/*
 * Changes a patient's phone number in two steps: sendCode validates the new number, requests a
 * verification SMS and blocks the code button for a set interval, and save sends the patient id,
 * number and entered code to PatientRequestManager.modifyPhone. On success the screen returns
 * RESULT_OK and closes; on any failure the server message is shown as a toast. The patient id
 * comes from the extras under BUNDLE_DATA_PAT_ID.
 */
package com.wellebex.patient.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.netbus.v1.request.UserRequestManager;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;
import com.wellebex.patient.v1.contants.PatientContants;

import java.util.List;

/**
 * 修改就诊人手机号（就诊人详情的手机号一行，REQUEST_CODE_MODIFY_PHONE）：向新手机号发验证码
 * （UserRequestManager 的更换手机号验证码），填写后保存
 */
public class PatientPhoneModifyActivity extends WellebexBaseActivity {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private EditText patEtPhoneNew;
    @InjectView
    private EditText patEtPhoneCode;
    @InjectView
    private Button patBtnPhoneCode;

    /**
     * Stays 0 when the screen is opened without extras, since initBundle then leaves it untouched.
     */
    private long patId;

    @Override
    protected int getLayoutId() {
        return R.layout.patient_activity_phone_modify;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        if (bundle != null) {
            patId = bundle.getLong(PatientContants.BUNDLE_DATA_PAT_ID);
        }
    }

    @Override
    protected void initLayout() {
        wellebexToolBar.setTitle(R.string.patient_phone_title);
        wellebexToolBar.inflateMenu(R.menu.patient_menu_save);
        wellebexToolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                save();
                // Returning true marks the click as handled; every menu item leads to save.
                return true;
            }
        });
        patBtnPhoneCode.setOnClickListener(new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View v) {
                sendCode();
            }
        });
    }

    private String phone() {
        // Read fresh from the field on each use and trimmed of surrounding spaces, so sendCode
        // reads it once to check it and again when sending the request.
        return patEtPhoneNew.getText().toString().trim();
    }

    /** 发验证码，之后间隔 PATIENT_CARD_PHONE_SMS_INTERVAL 才能再发 */
    private void sendCode() {
        // The whole trimmed text must be 11 digits starting with 1: "13800000000" passes, while
        // "1380000000" (10 digits) or "+8613800000000" fails.
        if (!phone().matches("1\\d{10}")) {
            showShortToast(getString(R.string.patient_phone_wrong));
            return;
        }
        // The button is re-enabled only by the delayed runnable, whatever the request's outcome,
        // so a failed send still waits out the interval.
        patBtnPhoneCode.setEnabled(false);
        patBtnPhoneCode.postDelayed(new Runnable() {
            @Override
            public void run() {
                patBtnPhoneCode.setEnabled(true);
            }
        }, PatientContants.PATIENT_CARD_PHONE_SMS_INTERVAL);
        UserRequestManager.getSmsForChangePhoneRes(this, phone(), new IHttpRequestListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result, List<Boolean> list, String message) {
                showShortToast(getString(R.string.patient_phone_code_sent));
            }

            @Override
            public void onFail(String code, String message) {
                showShortToast(message);
            }
        });
    }

    private void save() {
        String code = patEtPhoneCode.getText().toString().trim();
        // Only an empty code is caught locally; the phone field is sent as it stands.
        if (code.isEmpty()) {
            showShortToast(getString(R.string.patient_phone_code_empty));
            return;
        }
        PatientRequestManager.modifyPhone(this, patId, phone(), code, new IHttpRequestListener<PatientDetailRes>() {
            @Override
            public void onSuccess(PatientDetailRes result, List<PatientDetailRes> list, String message) {
                // RESULT_OK with no data tells the opener the change succeeded.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(String code, String message) {
                showShortToast(message);
            }
        });
    }
}
