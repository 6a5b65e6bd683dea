/*
 * Handles toolbar menu clicks on the payment screen: while shouldBackConfirm is set it opens the
 * give-up dialog, otherwise it finishes the activity directly, and it always reports the click as
 * handled.
 */
package com.wellebex.register.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class RegSuccessPayActivityClosure implements Toolbar.OnMenuItemClickListener {
    final RegSuccessPayActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5956, 1});
    }

    RegSuccessPayActivityClosure(RegSuccessPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (RegSuccessPayActivity.access$000(activity)) {
            RegSuccessPayActivity.access$100(activity, new RegSuccessPayActivityClosure1x1(this));
        } else {
            activity.finish();
        }
        return true;
    }
}
