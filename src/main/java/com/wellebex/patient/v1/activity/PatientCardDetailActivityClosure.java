/*
 * Handles the first load of a card's detail and every reload through initData. A failure ends
 * progress and shows the fail view as a retry button, and a null card shows the empty view.
 * Otherwise it switches to the success view, stores the card in the activity and fills name,
 * number and insurance text. The join-insurance button shows only when psvFlag is not "1". Both
 * action buttons get the activity's shared click listener here, after the data they act on has
 * loaded.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import android.view.View;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class PatientCardDetailActivityClosure implements IHttpRequestListener {
    final PatientCardDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{801, 802, 803});
    }

    PatientCardDetailActivityClosure(PatientCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        PatientCardDetailActivity.access$1200(activity);
        // The fail view returned by setViewByStatus becomes the retry button.
        PatientCardDetailActivity.access$1500(activity, PatientCardDetailActivity.access$1400()).setOnClickListener(new PatientCardDetailActivityClosure1x1(this));
    }

    public void onSuccess(PatientCardListRes patientCardListRes, List<PatientCardListRes> list, String message) {
        PatientCardDetailActivity.access$000(activity);
        if (patientCardListRes == null) {
            PatientCardDetailActivity.access$1100(activity, PatientCardDetailActivity.access$1000());
            return;
        }
        PatientCardDetailActivity.access$200(activity, PatientCardDetailActivity.access$100());
        PatientCardDetailActivity.access$302(activity, patientCardListRes);
        PatientCardDetailActivity.access$400(activity).setText(patientCardListRes.getPatCardName());
        PatientCardDetailActivity.access$500(activity).setText(patientCardListRes.getPatCardNo());
        PatientCardDetailActivity.access$600(activity).setText(PatientCardDetailActivity.insuranceText(activity, patientCardListRes));
        PatientCardDetailActivity.access$700(activity).setVisibility("1".equals(patientCardListRes.getPsvFlag()) ? View.GONE : View.VISIBLE);
        PatientCardDetailActivity.access$700(activity).setOnClickListener(PatientCardDetailActivity.access$800(activity));
        PatientCardDetailActivity.access$900(activity).setOnClickListener(PatientCardDetailActivity.access$800(activity));
    }

    @Override
    public void onSuccess(Object response, List list, String message) {
        onSuccess((PatientCardListRes) response, (List<PatientCardListRes>) list, message);
    }
}
