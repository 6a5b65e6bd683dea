/*
 * Toolbar menu handler for the payment success screen: a click on any menu item opens
 * SelfpayQrCodeActivity, passing the activity's takePsw through its static accessor together with
 * a codeType of "takePsw".
 */
package com.wellebex.selfpay.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class SelfpayPaySuccessActivityClosure implements Toolbar.OnMenuItemClickListener {
    final SelfpayPaySuccessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7761, 1});
    }

    SelfpayPaySuccessActivityClosure(SelfpayPaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent = new Intent(activity, SelfpayQrCodeActivity.class);
        intent.putExtra("takePsw", SelfpayPaySuccessActivity.access$000(activity));
        intent.putExtra("codeType", "takePsw");
        activity.startActivity(intent);
        // Returning true marks the menu click as handled.
        return true;
    }
}
