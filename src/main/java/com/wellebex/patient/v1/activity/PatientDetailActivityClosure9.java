/*
 * Long-press handler for a card row. It opens the unbind confirmation through access$1400.
 */
package com.wellebex.patient.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

class PatientDetailActivityClosure9
        implements View.OnLongClickListener {
    final PatientDetailActivity activity;
    final PatientCardListRes card;

    static {
        fixHelper.fixfunc(new int[]{4929, 1});
    }

    PatientDetailActivityClosure9(PatientDetailActivity activity, PatientCardListRes card) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    public boolean onLongClick(View view) {
        PatientDetailActivity.access$1400(activity, card);
        // Returning true consumes the long press, so the row's tap handler does not also fire.
        return true;
    }
}
