/*
 * A MaterialDialog button callback that overrides only onPositive. It captures a
 * RechargeCardPayActivity and a phoneNo string at construction.
 */
package com.wellebex.cardrecharge.v1.activity;

import com.ali.fixHelper;
import com.afollestad.materialdialogs.MaterialDialog;

class CardPayPhoneCallback extends MaterialDialog.ButtonCallback
{
    static {
        fixHelper.fixfunc(new int[]{29, 1});
    }

    final RechargeCardPayActivity activity;

    /**
     * Fixed when the callback is built, so onPositive sees the value passed to the constructor,
     * not a later one.
     */
    final String phoneNo;

    CardPayPhoneCallback(RechargeCardPayActivity activity, String phoneNo) {
        this.activity = activity;
        this.phoneNo = phoneNo;
    }

    @Override
    public native void onPositive(MaterialDialog dialog) ;
}
