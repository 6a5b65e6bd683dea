/*
 * Listener for the help-protocol request, working in one of two modes chosen at construction. In
 * background mode it only stores the returned URL in the activity and keeps failures silent. In
 * foreground mode, used when the user taps help before the URL is loaded, it also ends the
 * progress and either shows the error or opens the help page.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardAddHelpRes;

import java.util.List;

class PatientCardAddActivityClosure implements IHttpRequestListener {
    final PatientCardAddActivity activity;
    final boolean isBackGround;

    static {
        fixHelper.fixfunc(new int[]{9175, 9176, 9177});
    }

    PatientCardAddActivityClosure(PatientCardAddActivity activity, boolean isBackGround) {
        this.activity = activity;
        this.isBackGround = isBackGround;
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        if (!isBackGround) {
            PatientCardAddActivity.access$200(activity);
            activity.showShortToast(errorMessage);
        }
    }

    public void onSuccess(PatientCardAddHelpRes patientCardAddHelpRes, List<PatientCardAddHelpRes> list, String message) {
        // The URL is stored in both modes. A null response therefore clears an earlier URL, and
        // the next help click fetches again.
        PatientCardAddActivity.access$002(activity, patientCardAddHelpRes == null ? null : patientCardAddHelpRes.getHelpUrl());
        if (!isBackGround) {
            PatientCardAddActivity.access$200(activity);
            // A null URL opens no page, but the progress has still been ended.
            if (PatientCardAddActivity.access$000(activity) != null) {
                PatientCardAddActivity.access$100(activity, PatientCardAddActivity.access$000(activity));
            }
        }
    }

    @Override
    public void onSuccess(Object response, List list, String message) {
        onSuccess((PatientCardAddHelpRes) response, (List<PatientCardAddHelpRes>) list, message);
    }
}
