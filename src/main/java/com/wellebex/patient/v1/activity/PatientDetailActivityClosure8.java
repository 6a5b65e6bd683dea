/*
 * Handler for a card's "cancel default" button. It calls cancelDefault with the captured card,
 * which shows a confirmation before any request is sent.
 */
package com.wellebex.patient.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

class PatientDetailActivityClosure8 extends OnClickEffectiveListener {
    final PatientDetailActivity activity;
    final PatientCardListRes card;

    static {
        fixHelper.fixfunc(new int[]{4821, 1});
    }

    PatientDetailActivityClosure8(PatientDetailActivity activity, PatientCardListRes card) {
        super();
        this.activity = activity;
        this.card = card;
    }

    @Override
    public void onClickEffective(View view) {
        activity.cancelDefault(card);
    }
}
