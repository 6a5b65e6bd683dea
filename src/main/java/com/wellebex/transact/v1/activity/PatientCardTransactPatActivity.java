/*
 * Patient selection screen for the card adjustment flow. It holds a FragmentManager and receives
 * the chosen patient through IPatientSelectListener. All methods are native and are bound when the
 * class loads.
 */
package com.wellebex.transact.v1.activity;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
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

    protected native int getLayoutId();

    protected native void initLayout();

    /**
     * Receives both the chosen patient and that patient's card information in one call.
     */
    public native void onSelectPatient(PatientInfoEntity patientInfo, PatientCardInfoEntity cardInfo);

    /**
     * Public text providers for the selection UI; their bodies are native like the rest.
     */
    public native String getNoticeInfo();

    public native String getSearchBtnText();

    private native void initFragment(int first, int second);
}
