/*
 * A second IHttpRequestListener for PatientCardListRes bound to RechargeCardPayActivity, separate
 * from CardPayPatientCardListener. Its onFail and onSuccess get the error details or the
 * parsed response, its list and message.
 */
package com.wellebex.cardrecharge.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class CardPayCardListListener implements IHttpRequestListener<PatientCardListRes>
{
    static {
        fixHelper.fixfunc(new int[]{38, 39, 40});
    }

    /**
     * The activity field is declared below but is final, and this constructor is its only
     * assignment.
     */
    CardPayCardListListener(RechargeCardPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorno, String errormsg) {
    }

    /**
     * 显示本页面就诊卡的卡号和名称
     */
    @Override
    public void onSuccess(PatientCardListRes response, List<PatientCardListRes> responseList,
                          String message) {
        if (null != RechargeCardPayActivity.access$1200(activity, responseList)) {
            RechargeCardPayActivity.access$1400(activity);
        }
    }

    final RechargeCardPayActivity activity;
}
