/*
 * Positive-button callback of the give-up dialog shown on back navigation; confirming finishes the
 * payment activity, and only the positive button is handled.
 */
package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.afollestad.materialdialogs.MaterialDialog;

class RegSuccessPayActivityClosure2 extends MaterialDialog.ButtonCallback {
    final RegSuccessPayActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6007, 1});
    }

    RegSuccessPayActivityClosure2(RegSuccessPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        activity.finish();
    }
}
