/*
 * Dialog button callback for the submit confirmation, holding a SubmitConfirmListener. Only
 * onPositive is overridden, so the other buttons keep ButtonCallback's inherited behavior.
 */
package com.wellebex.transact.v1.activity;

import com.ali.fixHelper;
import com.afollestad.materialdialogs.MaterialDialog;

class SubmitConfirmCallback extends MaterialDialog.ButtonCallback {
    final SubmitConfirmListener listener;

    static {
        fixHelper.fixfunc(new int[]{1935, 1});
    }
    SubmitConfirmCallback(SubmitConfirmListener listener) {
        this.listener = listener;
    }
    public void onPositive(MaterialDialog dialog) {
        listener.activity.submitMedCard();
    }
}
