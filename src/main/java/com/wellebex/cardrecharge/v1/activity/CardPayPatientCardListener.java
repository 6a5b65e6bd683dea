/*
 * Receives the result of a patient card list request for a RechargeCardPayActivity. onSuccess gets
 * the PatientCardListRes, its list form and cpVersion, and onFail gets the error number and
 * message.
 */
package com.wellebex.cardrecharge.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class CardPayPatientCardListener implements IHttpRequestListener<PatientCardListRes>
{
    static {
        fixHelper.fixfunc(new int[]{153, 154, 155});
    }

    /**
     * Final and package-private, so CardPayPatientCardClickListener can reach the activity through
     * this field.
     */
    final RechargeCardPayActivity activity;

    CardPayPatientCardListener(RechargeCardPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFail(String errorNo, String message) ;

    @Override
    public native void onSuccess(PatientCardListRes response, List<PatientCardListRes> responseList, String cpVersion) ;
}
