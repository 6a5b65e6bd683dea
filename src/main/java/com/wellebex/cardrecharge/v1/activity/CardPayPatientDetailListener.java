/*
 * Receives the result of a PatientDetailRes request for a RechargeCardPayActivity. Both onSuccess,
 * which gets the response, its list and message, and onFail, which gets an error number and
 * message, are written here.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.text.TextUtils;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;

import java.util.List;

class CardPayPatientDetailListener implements IHttpRequestListener<PatientDetailRes>
{
    static {
        fixHelper.fixfunc(new int[]{141, 142, 143});
    }

    /**
     * Assigned once in the constructor and never changed.
     */
    final RechargeCardPayActivity activity;

    CardPayPatientDetailListener(RechargeCardPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorNo, String message) {
    }

    @Override
    public void onSuccess(PatientDetailRes response, List<PatientDetailRes> responseList, String message) {
        if (null != response && !TextUtils.isEmpty(response.getPatName())) {
            RechargeCardPayActivity.access$1300(activity, response.getPatName());
        }
    }
}
