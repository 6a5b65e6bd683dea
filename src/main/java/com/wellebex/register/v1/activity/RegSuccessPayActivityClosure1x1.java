/*
 * Positive-button callback of the give-up dialog opened from the toolbar menu; it reaches the
 * activity through the menu listener it was built with and finishes it, and only the positive
 * button is handled.
 */
package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.afollestad.materialdialogs.MaterialDialog;

class RegSuccessPayActivityClosure1x1 extends MaterialDialog.ButtonCallback {
    final RegSuccessPayActivityClosure menuClickListener;

    static {
        fixHelper.fixfunc(new int[]{878, 1});
    }

    RegSuccessPayActivityClosure1x1(RegSuccessPayActivityClosure menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        menuClickListener.activity.finish();
    }
}
