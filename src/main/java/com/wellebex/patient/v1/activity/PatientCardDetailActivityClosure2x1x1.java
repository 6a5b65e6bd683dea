/*
 * Result of the unbind or join-insurance request. A failure only shows the server message. On
 * success it first posts a refresh event so listening card lists can reload. For an unbind it then
 * shows a message and closes the detail screen; for a join it requests the card detail again
 * through getCardNewDetailListener, so the insurance text and join button update in place.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import de.greenrobot.event.EventBus;
import com.wellebex.patient.v1.event.PatientCardRefreshEvent;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.R;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class PatientCardDetailActivityClosure2x1x1 implements IHttpRequestListener {
    final PatientCardDetailActivityClosure2x1 outer;

    static {
        fixHelper.fixfunc(new int[]{201, 202, 203});
    }

    PatientCardDetailActivityClosure2x1x1(PatientCardDetailActivityClosure2x1 outer) {
        this.outer = outer;
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        outer.outer.this$0.showShortToast(errorMessage);
    }

    public void onSuccess(Boolean result, List<Boolean> list, String message) {
        PatientCardDetailActivity activity = outer.outer.this$0;
        EventBus.getDefault().post(new PatientCardRefreshEvent());
        if (outer.outer.release) {
            activity.showShortToast(activity.getString(R.string.patient_card_unbound));
            activity.finish();
        } else {
            // The reload reuses the activity's patient and card ids and skips the progress and
            // status-view handling of initData.
            PatientRequestManager.getPatientCardDetail(activity, PatientCardDetailActivity.access$1600(activity),
                    PatientCardDetailActivity.access$1700(activity), PatientCardDetailActivity.access$1800(activity));
        }
    }

    @Override
    public void onSuccess(Object response, List list, String message) {
        onSuccess((Boolean) response, (List<Boolean>) list, message);
    }
}
