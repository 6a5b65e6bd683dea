/*
 * Click handler for the card-protocol agreement label: it reads the label's selected state and
 * asks for confirmation in a dialog whose text and callback both depend on that state.
 */
package com.wellebex.patient.v1.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.wellebex.R;
import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 就诊卡协议的同意标记（PatientCardAddActivity 的 patTvAddCardSettedLabel）：未同意时确认同意，已同意时确认撤销
 */
class PatientCardAddActivity$6 extends OnClickEffectiveListener {
    final PatientCardAddActivity this$0;

    PatientCardAddActivity$6(PatientCardAddActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClickEffective(View view) {
        // The selected state stands for agreement: selected means agreed, so the dialog offers
        // revoking; otherwise it offers agreeing.
        boolean agreed = view.isSelected();
        new MaterialDialog.Builder(this$0)
                .content(agreed ? R.string.patient_card_protocol_revoke_confirm : R.string.patient_card_protocol_agree_confirm)
                .positiveText(R.string.patient_sure)
                .negativeText(R.string.patient_cancel)
                .callback(agreed ? new PatientCardAddActivityClosure6x2(this) : new PatientCardAddActivityClosure6x1(this))
                .show();
    }
}
