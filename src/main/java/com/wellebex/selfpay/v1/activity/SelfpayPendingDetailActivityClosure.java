/*
 * Toolbar menu handler for the pending detail screen: a click on any menu item reloads the fee
 * detail as a refresh, which redraws the list without showing a loading dialog.
 */
package com.wellebex.selfpay.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class SelfpayPendingDetailActivityClosure implements Toolbar.OnMenuItemClickListener {
    final SelfpayPendingDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6628, 1});
    }

    SelfpayPendingDetailActivityClosure(SelfpayPendingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        SelfpayPendingDetailActivity.access$100(activity, true);
        return true;
    }
}
