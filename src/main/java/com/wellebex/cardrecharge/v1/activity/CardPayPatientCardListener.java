/*
 * Receives the result of a patient card list request for a RechargeCardPayActivity. onSuccess gets
 * the PatientCardListRes, its list form and message, and onFail gets the error number and
 * message.
 */
package com.wellebex.cardrecharge.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;
import com.wellebex.patient.v1.contants.PatientContants;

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
    public void onFail(String errorNo, String message) {
        RechargeCardPayActivity.access$100(activity, RechargeCardPayActivity.access$300())
                .setOnClickListener(new CardPayPatientCardClickListener(this));
    }

    /**
     * 需要复核的卡先复核
     */
    @Override
    public void onSuccess(PatientCardListRes response, List<PatientCardListRes> responseList, String message) {
        PatientCardListRes card = RechargeCardPayActivity.access$1200(activity, responseList);
        if (null != card && null != card.getReStatus()
                && card.getReStatus() == PatientContants.BUNDLE_DATA_PAT_CARD_RESTATUS_CHECK) {
            RechargeCardPayActivity.access$1100(activity, String.valueOf(card.getPcId()), false);
        }
    }
}
