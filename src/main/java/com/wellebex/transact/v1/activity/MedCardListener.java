/*
 * HTTP callback for the visit card submission, holding the main activity so the result can be
 * shown there.
 */
package com.wellebex.transact.v1.activity;

import com.ali.fixHelper;
import de.greenrobot.event.EventBus;
import com.wellebex.patient.v1.event.PatientCardRefreshEvent;
import com.wellebex.patient.v1.contants.PatientContants;
import android.content.Intent;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientMedCardRes;

import java.util.List;

/**
 * 就诊卡申报后台请求操作结果
 */
class MedCardListener implements IHttpRequestListener<PatientMedCardRes>{
    final PatientCardTransactMainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1420, 1421, 1422});
    }
    MedCardListener(PatientCardTransactMainActivity activity) {
        this.activity = activity;
    }
    /**
     * Success gives one PatientMedCardRes, a list form and an info text; failure gives a code and
     * a text.
     */
    public void onSuccess(PatientMedCardRes cardRes, List<PatientMedCardRes> resList, String resInfo) {
        Intent intent = new Intent(activity, PatientCardTransactSucActivity.class);
        intent.putExtra(PatientContants.BUNDLE_DATA_PAT_NAME, activity.patCardTransactTvName.getText().toString());
        intent.putExtra(PatientContants.BUNDLE_DATA_PAT_PHONE, activity.patCardTransactTvPhone.getText().toString());
        intent.putExtra(PatientContants.BUNDLE_DATA_PAT_IDCARD, activity.patCardTransactTvIdCard.getText().toString());
        intent.putExtra(PatientContants.BUNDLE_DATA_PC_NAME, cardRes.getPatCardName());
        intent.putExtra(PatientContants.BUNDLE_DATA_PC_NUM, cardRes.getPatCardNo());
        activity.startActivity(intent);
        EventBus.getDefault().post(new PatientCardRefreshEvent());
        activity.finish();
    }
    public void onFail(String resCode, String resInfo) {
        activity.showShortToast(resInfo);
    }
}
