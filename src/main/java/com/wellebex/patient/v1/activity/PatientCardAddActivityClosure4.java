/*
 * Handles the hospital's list of the patient's card numbers for the selected type. A null or empty
 * list shows a not-found message and caches nothing, so the next lookup asks again. A non-empty
 * list is cached under the currently selected type, that type's view state is reapplied, and the
 * wheel dialog opens with the cached list.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.response.patient.PatientCardTypeListRes;
import com.wellebex.R;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardAddRes;

import java.util.List;

class PatientCardAddActivityClosure4 implements IHttpRequestListener {
    final PatientCardAddActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9068, 9069, 9070});
    }

    PatientCardAddActivityClosure4(PatientCardAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        activity.showShortToast(errorMessage);
    }

    public void onSuccess(PatientCardAddRes patientCardAddRes, List<PatientCardAddRes> list, String message) {
        if (list == null || list.isEmpty()) {
            activity.showShortToast(activity.getString(R.string.patient_card_add_none_found));
            return;
        }
        PatientCardTypeListRes card = PatientCardAddActivity.access$1100(activity);
        PatientCardAddActivity.access$3000(activity).put(card.getCardType(), list);
        // Reapplying the view state rewrites the number field (ID card number or empty) before the
        // dialog lets the user pick a number.
        PatientCardAddActivity.access$2900(activity, card);
        PatientCardAddActivity.access$2800(activity);
    }

    @Override
    public void onSuccess(Object response, List list, String message) {
        onSuccess((PatientCardAddRes) response, (List<PatientCardAddRes>) list, message);
    }
}
