/*
 * A MaterialDialog callback whose onPositive handles the positive button. It keeps the
 * CardPayBalanceListener it was built with and can reach the activity through it.
 */
package com.wellebex.cardrecharge.v1.activity;

import com.ali.fixHelper;
import com.afollestad.materialdialogs.MaterialDialog;

class CardPayDialogPositiveCallback extends MaterialDialog.ButtonCallback
{
    static {
        fixHelper.fixfunc(new int[]{4946, 1});
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        RechargeCardPayActivity.access$600(listener.activity);
    }

    final CardPayBalanceListener listener;

    CardPayDialogPositiveCallback(CardPayBalanceListener listener) {
        this.listener = listener;
    }
}
