/*
 * Toolbar menu handler for the pending list: a click on any menu item calls refreshBegin on the
 * list view through the activity's accessor, starting a refresh without waiting for onResume.
 */
package com.wellebex.selfpay.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class SelfpayPendingListActivityClosure implements Toolbar.OnMenuItemClickListener {
    final SelfpayPendingListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6232, 1});
    }

    SelfpayPendingListActivityClosure(SelfpayPendingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        SelfpayPendingListActivity.access$500(activity);
        return true;
    }
}
