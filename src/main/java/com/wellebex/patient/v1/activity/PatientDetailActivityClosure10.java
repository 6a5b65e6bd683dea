/*
 * Click handler for the add-card row that doHandles the end of the card list. It opens
 * PatientCardAddActivity with the patient's id, name, ID number and phone.
 */
package com.wellebex.patient.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.netbus.v1.response.patient.PatientListRes;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;
import android.content.Intent;
import com.wellebex.core.listener.OnClickEffectiveListener;

class PatientDetailActivityClosure10 extends OnClickEffectiveListener {
    final PatientDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5890, 1});
    }

    PatientDetailActivityClosure10(PatientDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClickEffective(View view) {
        PatientListRes patient = PatientDetailActivity.access$1200(activity);
        PatientDetailRes detail = PatientDetailActivity.access$300(activity);
        Intent intent = new Intent(activity, PatientCardAddActivity.class);
        intent.putExtra(PatientContants.BUNDLE_DATA_PAT_ID, patient.getPatId());
        // Each of these three extras prefers the loaded detail and falls back to the summary in
        // patListData when patientData is null. The same check is repeated for each field.
        intent.putExtra(PatientContants.BUNDLE_DATA_PAT_NAME, detail == null ? patient.getPatName() : detail.getPatName());
        intent.putExtra(PatientContants.BUNDLE_DATA_PAT_IDCARD, detail == null ? patient.getIdCardNo() : detail.getIdCardNo());
        intent.putExtra(PatientContants.BUNDLE_DATA_PAT_PHONE, detail == null ? patient.getPhoneNo() : detail.getPhoneNo());
        activity.startActivity(intent);
    }
}
