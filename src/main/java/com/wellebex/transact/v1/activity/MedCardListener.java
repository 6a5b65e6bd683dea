/*
 * HTTP callback for the visit card submission, holding the main activity so the result can be
 * shown there.
 */
package com.wellebex.transact.v1.activity;

import com.ali.fixHelper;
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
    public native void onSuccess(PatientMedCardRes cardRes, List<PatientMedCardRes> resList, String resInfo);
    public native void onFail(String resCode, String resInfo);
}
