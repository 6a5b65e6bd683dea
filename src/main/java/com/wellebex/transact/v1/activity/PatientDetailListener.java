/*
 * HTTP callback for the patient detail request; it keeps the main activity so its success
 * and failure methods can fill that screen.
 */
package com.wellebex.transact.v1.activity;

import com.ali.fixHelper;
import com.wellebex.R;
import android.view.View;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;

import java.util.List;

/**
 * 获取就诊人详情后填充数据显示
 */
class PatientDetailListener implements IHttpRequestListener<PatientDetailRes>{
    final PatientCardTransactMainActivity activity;
    PatientDetailListener(PatientCardTransactMainActivity activity) {
        this.activity = activity;
    }
    static {
        fixHelper.fixfunc(new int[]{1510, 1511, 1512});
    }

    /**
     * Receives a single PatientDetailRes, a list of the same type and an info text.
     */
    public void onSuccess(PatientDetailRes patRes, List<PatientDetailRes> resList, String resInfo) {
        PatientCardTransactMainActivity.access$000(activity);
        PatientCardTransactMainActivity.access$100(activity, true);
        Integer sex = patRes.getSex();
        activity.patCardTransactTvName.setText(patRes.getPatName());
        activity.patCardTransactTvSex.setText(sex == null ? "" : activity.getString(sex == 2 ? R.string.patient_sex_female : R.string.patient_sex_male));
        activity.patCardTransactTvBrithDay.setText(patRes.getBirthday());
        activity.patCardTransactTvIdCard.setText(patRes.getIdCardNo());
        activity.patCardTransactTvPhone.setText(patRes.getPhoneNo());
        boolean child = "1".equals(patRes.getChildFlag());
        activity.patCardTransactGuardianContainer.setVisibility(child ? View.VISIBLE : View.GONE);
        activity.patCardTransactTvGuardianRelation.setText(activity.getChkRelation(patRes.getGuardianRelation()));
        activity.patCardTransactTvGuardianName.setText(patRes.getGuardianName());
        activity.patCardTransactTvGuardianIdCard.setText(patRes.getGuardianIdCardNo());
    }

    public void onFail(String resCode, String resInfo) {
        PatientCardTransactMainActivity.access$000(activity);
        PatientCardTransactMainActivity.access$100(activity, false).setOnClickListener(new PatientDetailClickListener(this));
    }

}
