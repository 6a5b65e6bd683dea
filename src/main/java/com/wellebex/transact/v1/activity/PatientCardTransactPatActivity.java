/*
 * Patient selection screen for the card adjustment flow. It holds a FragmentManager and receives
 * the chosen patient through IPatientSelectListener from the PatientSelectFragment it hosts, and opens
 * the form for that patient.
 */
package com.wellebex.transact.v1.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.patient.v1.fragment.PatientSelectFragment;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.cardrecharge.v1.constants.IntentConstant;
import com.wellebex.R;
import android.support.v4.app.Fragment;
import android.content.Intent;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.patient.v1.entity.PatientCardInfoEntity;
import com.wellebex.patient.v1.entity.PatientInfoEntity;
import com.wellebex.patient.v1.listener.IPatientSelectListener;

/**
 * 就诊人选择Activity
 */
public class PatientCardTransactPatActivity extends WellebexBaseActivity
                                            implements IPatientSelectListener {
    @InjectView
    private Toolbar wellebexToolBar;
    /**界面管理器*/
    private FragmentManager fragmentManager;

    static {
        fixHelper.fixfunc(new int[]{5130, 5131, 5132, 5133, 5134, 5135});
    }

    protected int getLayoutId() {
        return R.layout.wellebex_activity_transact_pat_v1;
    }

    protected void initLayout() {
        fragmentManager = getSupportFragmentManager();
        wellebexToolBar.setTitle(R.string.transact_title);
        initFragment(R.id.transact_patient_fragment, IntentConstant.CARD_TYPE_FRAGMENT_TRANSACT);
    }

    /**
     * Receives both the chosen patient and that patient's card information in one call.
     */
    public void onSelectPatient(PatientInfoEntity patientInfo, PatientCardInfoEntity cardInfo) {
        Bundle bundle = new Bundle();
        bundle.putLong(PatientContants.BUNDLE_DATA_PAT_ID, patientInfo.getId());
        bundle.putString(PatientContants.BUNDLE_DATA_PAT_NAME, patientInfo.getAppPatName());
        bundle.putString(PatientContants.BUNDLE_DATA_PAT_IDCARD, patientInfo.getIdcard());
        bundle.putString(PatientContants.BUNDLE_DATA_PAT_PHONE, patientInfo.getPhone());
        startActivity(new Intent(this, PatientCardTransactMainActivity.class).putExtras(bundle));
    }

    /**
     * Public text providers for the selection UI.
     */
    public String getNoticeInfo() {
        return getString(R.string.transact_pat_notice);
    }

    public String getSearchBtnText() {
        return getString(R.string.transact_pat_next);
    }

    private void initFragment(int layId, int fragmentType) {
        Fragment fragment = fragmentManager.findFragmentByTag(String.valueOf(layId));
        if (fragment == null) {
            fragment = new PatientSelectFragment();
            Bundle args = new Bundle();
            args.putInt(IntentConstant.CARD_PATIENT_FRAGMENT_TYPE, fragmentType);
            fragment.setArguments(args);
            fragmentManager.beginTransaction().add(layId, fragment, String.valueOf(layId)).commit();
        }
    }
}
