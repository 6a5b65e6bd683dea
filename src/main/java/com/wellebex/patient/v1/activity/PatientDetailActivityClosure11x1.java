/*
 * Handles the unbind response. On success it shows a toast and reloads the card list through
 * access$1500, so the unbound row disappears. On failure it shows the server message and leaves
 * the list as it is.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class PatientDetailActivityClosure11x1
        implements IHttpRequestListener<Boolean> {
    final PatientDetailActivityClosure11 parent;

    static {
        fixHelper.fixfunc(new int[]{6539, 6540, 6541});
    }

    PatientDetailActivityClosure11x1(PatientDetailActivityClosure11 parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Boolean result, List<Boolean> resultList, String response) {
        parent.activity.showShortToast(parent.activity.getString(R.string.patient_card_unbound));
        PatientDetailActivity.access$1500(parent.activity);
    }

    @Override
    public void onFail(String errorCode, String message) {
        parent.activity.showShortToast(message);
    }
}
