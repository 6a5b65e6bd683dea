/*
 * Receives a PatientCardListRes result through IHttpRequestTimeListener. Its onSuccess gets soUrl
 * and server alongside the response, its list and cpVersion. It holds a CardPayTimeRequestListener
 * rather than an activity.
 */
package com.wellebex.cardrecharge.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestTimeListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class CardPayTimeListener implements IHttpRequestTimeListener<PatientCardListRes>
{
    static {
        fixHelper.fixfunc(new int[]{7856, 7857, 7858});
    }

    @Override
    public native void onFail(String errorNo, String message) ;

    @Override
    public native void onSuccess(PatientCardListRes response, List<PatientCardListRes> responseList,
                                 String soUrl, String server, String cpVersion) ;

    /**
     * Final and set only by the constructor, this field is the one outward link of this class.
     */
    final CardPayTimeRequestListener listener;

    CardPayTimeListener(CardPayTimeRequestListener requestListener) {
        this.listener = requestListener;
    }
}
