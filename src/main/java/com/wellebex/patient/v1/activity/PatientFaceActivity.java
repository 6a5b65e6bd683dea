/*
 * Hosts PatientSelectFragment as the patient home page and serves as its IPatientSelectListener:
 * it supplies the notice and button text, and when the fragment confirms a patient it returns that
 * patient's name, id and ID card number as the activity result, shows a toast and closes. The
 * fragment is added without arguments, so it never asks for a card and the card argument arrives
 * as null.
 */
package com.wellebex.patient.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.patient.v1.entity.PatientCardInfoEntity;
import com.wellebex.patient.v1.entity.PatientInfoEntity;
import com.wellebex.patient.v1.fragment.PatientSelectFragment;
import com.wellebex.patient.v1.listener.IPatientSelectListener;

/**
 * 就诊人（首页）：选择默认就诊人（PatientSelectFragment 保存在本机），编辑打开就诊人详情；
 * 被其他页面打开以取得结果时，结果带就诊人的名字、id 与身份证号
 */
public class PatientFaceActivity extends WellebexBaseActivity implements IPatientSelectListener {
    public static final String PARAM_PATIENT_NAME = "patientName";
    public static final String PARAM_PATIENT_ID = "patientId";
    /** 就诊人的身份证号 */
    public static final String PARAM_PATIENT_CARDNO = "patientIdCardNo";

    @InjectView
    private Toolbar wellebexToolBar;

    @Override
    protected int getLayoutId() {
        return R.layout.patient_activity_face;
    }

    @Override
    protected void initLayout() {
        wellebexToolBar.setTitle(R.string.patient_face_title);
        // After recreation the fragment manager already holds the fragment, so adding only when
        // none is found avoids stacking a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.patient_face_fragment) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.patient_face_fragment, new PatientSelectFragment()).commit();
        }
    }

    @Override
    public void onSelectPatient(PatientInfoEntity patientInfo, PatientCardInfoEntity patientCardInfo) {
        Bundle result = new Bundle();
        result.putString(PARAM_PATIENT_NAME, patientInfo.getAppPatName());
        result.putLong(PARAM_PATIENT_ID, patientInfo.getId());
        result.putString(PARAM_PATIENT_CARDNO, patientInfo.getIdcard());
        // RESULT_OK is set before finish so a caller that started this screen for a result
        // receives the extras.
        setResult(RESULT_OK, new Intent().putExtras(result));
        showShortToast(getString(R.string.patient_face_selected, patientInfo.getAppPatName()));
        finish();
    }

    @Override
    public String getNoticeInfo() {
        return getString(R.string.patient_face_notice);
    }

    @Override
    public String getSearchBtnText() {
        return getString(R.string.patient_face_confirm);
    }
}
