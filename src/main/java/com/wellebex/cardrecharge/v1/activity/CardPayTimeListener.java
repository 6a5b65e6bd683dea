/*
 * Receives a PatientCardListRes result through IHttpRequestTimeListener. Its onSuccess gets the
 * server time and url alongside the response, its list and message. It holds a CardPayTimeRequestListener
 * rather than an activity.
 */
package com.wellebex.cardrecharge.v1.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.wellebex.cardrecharge.R;
import com.wellebex.net.listener.IHttpRequestTimeListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class CardPayTimeListener implements IHttpRequestTimeListener<PatientCardListRes>
{
    static {
        fixHelper.fixfunc(new int[]{7856, 7857, 7858});
    }

    @Override
    public void onFail(String errorNo, String message) {
        listener.activity.dismissLoadingDialog();
        RechargeCardPayActivity.access$100(listener.activity, RechargeCardPayActivity.access$300())
                .setOnClickListener(listener);
    }

    /**
     * 就诊卡需要复核: 提示拨打卡的预留电话
     */
    @Override
    public void onSuccess(PatientCardListRes response, List<PatientCardListRes> responseList,
                          String message, String serverTime, String url) {
        listener.activity.dismissLoadingDialog();
        RechargeCardPayActivity.access$100(listener.activity, RechargeCardPayActivity.access$200());
        new MaterialDialog.Builder(listener.activity)
                .content(R.string.card_pay_check)
                .positiveText(R.string.card_pay_call)
                .negativeText(android.R.string.cancel)
                .callback(new CardPayPhoneCallback(listener.activity, response.getPhoneNo()))
                .show();
    }

    /**
     * Final and set only by the constructor, this field is the one outward link of this class.
     */
    final CardPayTimeRequestListener listener;

    CardPayTimeListener(CardPayTimeRequestListener requestListener) {
        this.listener = requestListener;
    }
}
