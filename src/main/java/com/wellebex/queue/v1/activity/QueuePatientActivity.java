/*
 * Lets the user pick a patient through an embedded PatientSelectFragment, then opens
 * QueueListActivity for that patient. initLayout inflates the page body into the container view
 * and adds the fragment once. The IPatientSelectListener methods supply the notice text and the
 * button label and receive the chosen patient. The patient's name, id and id-card number go into a
 * bundle under the same keys that QueueListActivity's initBundle reads.
 */
package com.wellebex.queue.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.patient.v1.activity.PatientFaceActivity;
import com.wellebex.patient.v1.entity.PatientCardInfoEntity;
import com.wellebex.patient.v1.entity.PatientInfoEntity;
import com.wellebex.patient.v1.fragment.PatientSelectFragment;
import com.wellebex.patient.v1.listener.IPatientSelectListener;
import com.wellebex.queue.R;

public class QueuePatientActivity extends WellebexBaseActivity implements IPatientSelectListener {

    @InjectView
    private Toolbar wellebexToolBar;

    private FragmentManager fragmentManager;

    /*
     * (非 Javadoc)
     * <p>Title: getLayoutId</p>
     * <p>Description: </p>
     * @return
     * @see com.wellebex.base.activity.WellebexBaseActivity#getLayoutId()
     */

    @Override
    protected int getLayoutId() {
        return R.layout.queue_patient;
    }

    /*
     * (非 Javadoc)
     * <p>Title: initLayout</p>
     * <p>Description: </p>
     * @see com.wellebex.base.activity.WellebexBaseActivity#initLayout()
     */

    @Override
    protected void initLayout() {

        // Inflated without a parent and then added to the container, so the root's layout params
        // are not resolved against the container.
        View rootView = LayoutInflater.from(this).inflate(
                R.layout.queue_patient_main, null);

        ((ViewGroup) this.findViewById(R.id.queue_patient_container)).addView(rootView);

        // The container id also serves as the fragment tag, which lets initFragment find a
        // fragment that already exists.
        this.initFragment(R.drawable.wellebex_queue_navi, R.id.queue_patient_fragment);
    }

    /*
     * (非 Javadoc)
     * <p>Title: onSelectPatient</p>
     * <p>Description: </p>
     * @param patientInfo
     * @param patientCardInfo
     * @see com.wellebex.patient.v1.listener.IPatientSelectListener#onSelectPatient(com.wellebex.patient.v1.entity.PatientInfoEntity, com.wellebex.patient.v1.entity.PatientCardInfoEntity)
     */

    @Override
    public void onSelectPatient(PatientInfoEntity patientInfo,
                                PatientCardInfoEntity patientCardInfo) {
        Bundle bundle = new Bundle();
        bundle.putString(PatientFaceActivity.PARAM_PATIENT_NAME, patientInfo.getAppPatName());
        bundle.putLong(PatientFaceActivity.PARAM_PATIENT_ID, patientInfo.getId());
        bundle.putString(PatientFaceActivity.PARAM_PATIENT_CARDNO, patientInfo.getIdcard());
        // Each selection starts a new QueueListActivity, with the bundle passed as intent extras.
        this.startActivity(new Intent(this, QueueListActivity.class).putExtras(bundle));
    }

    /*
     * (非 Javadoc)
     * <p>Title: getNoticeInfo</p>
     * <p>Description: </p>
     * @return
     * @see com.wellebex.patient.v1.listener.IPatientSelectListener#getNoticeInfo()
     */

    @Override
    public String getNoticeInfo() {
        // Supplies the notice text from a string resource for the patient selection listener.
        return (getResources().getString(R.string.app_notice_info));
    }

    /*
     * (非 Javadoc)
     * <p>Title: getSearchBtnText</p>
     * <p>Description: </p>
     * @return
     * @see com.wellebex.patient.v1.listener.IPatientSelectListener#getSearchBtnText()
     */

    @Override
    public String getSearchBtnText() {
        // Supplies the confirm button label from a string resource.
        return (getResources().getString(R.string.app_bottom_confim));
    }

    private void initFragment(@DrawableRes int icon, @IdRes int resId) {
        // The logo is set before the fragment check, so it is applied on every creation, including
        // after recreation.
        this.wellebexToolBar.setLogo(icon);
        this.fragmentManager = this.getSupportFragmentManager();
        // The tag is the container id as text; for example, a resId of 42 gives the tag "42".
        String tag = String.valueOf(resId);
        // 页面重建时 fragment 已恢复，不重复添加
        if (this.fragmentManager.findFragmentByTag(tag) == null) {
            // commit is asynchronous, so the fragment is added on a later pass of the main thread
            // rather than at once.
            this.fragmentManager.beginTransaction().add(resId, new PatientSelectFragment(), tag).commit();
        }
    }
}
