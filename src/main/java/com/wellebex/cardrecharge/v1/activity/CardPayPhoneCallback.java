/*
 * A MaterialDialog button callback that overrides only onPositive. It captures a
 * RechargeCardPayActivity and a phoneNo string at construction.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.content.Intent;
import android.net.Uri;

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

    /**
     * 拨打就诊卡预留的电话
     */
    @Override
    public void onPositive(MaterialDialog dialog) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNo)));
    }
}
