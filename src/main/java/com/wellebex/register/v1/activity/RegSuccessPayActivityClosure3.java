/*
 * Pay button click handler: it sets isPaying before disabling the button, so until a result resets
 * it no enable request can turn the button back on, then asks the pay fragment to start its
 * payment task.
 */
package com.wellebex.register.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class RegSuccessPayActivityClosure3 extends OnClickEffectiveListener {
    final RegSuccessPayActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6054, 1});
    }

    RegSuccessPayActivityClosure3(RegSuccessPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickEffective(View v) {
        RegSuccessPayActivity.access$502(activity, true);
        RegSuccessPayActivity.access$400(activity, false);
        RegSuccessPayActivity.access$300(activity).startPayTask();
    }
}
