/*
 * The submit click for a card application. It first checks that a card type and a province are
 * chosen, then asks for confirmation in a MaterialDialog whose callback gets this listener.
 */
package com.wellebex.transact.v1.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.wellebex.R;
import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 申领就诊卡的提交按钮：选好卡类型与地址后先确认（SubmitConfirmCallback），再提交
 */
class SubmitConfirmListener extends OnClickEffectiveListener {
    /**
     * Package-visible, so SubmitConfirmCallback, which receives this listener, can get back to the
     * activity.
     */
    final PatientCardTransactMainActivity activity;

    SubmitConfirmListener(PatientCardTransactMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickEffective(View v) {
        // Checks run in order, so only the first missing choice is reported. A chosen card type
        // with no province shows the address message.
        if (activity.patCardType == null) {
            activity.showShortToast(activity.getString(R.string.transact_card_needed));
        } else if (activity.province == null) {
            activity.showShortToast(activity.getString(R.string.transact_addr_needed));
        } else {
            new MaterialDialog.Builder(activity)
                    .content(R.string.transact_submit_confirm)
                    .positiveText(R.string.patient_sure)
                    .negativeText(R.string.patient_cancel)
                    .callback(new SubmitConfirmCallback(this))
                    .show();
        }
    }
}
