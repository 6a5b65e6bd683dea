/*
 * Receives the result of a patient card list request on behalf of a RechargeActivity. onSuccess
 * gets the parsed PatientCardListRes, the response list and message, and onFail gets an error
 * number and message.
 */
package com.wellebex.cardrecharge.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class PatientCardListListener implements IHttpRequestListener<PatientCardListRes>
{
    static {
        fixHelper.fixfunc(new int[]{3071, 3072, 3073});
    }

    /**
     * Set once in the constructor and never reassigned, so the activity stays reachable as long as
     * this listener is.
     */
    final RechargeActivity activity;

    PatientCardListListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorNo, String message) {
        RechargeActivity.access$100(activity, RechargeActivity.access$300())
                .setOnClickListener(new PatientCardClickListener(this));
    }

    @Override
    public void onSuccess(PatientCardListRes response, List<PatientCardListRes> responseList,
                          String message) {
        RechargeActivity.access$700(activity, responseList);
    }
}
