/*
 * Toolbar menu click handler for the success screen, holding that activity.
 */
package com.wellebex.transact.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

/**
 * toolBar的监听
 */
class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {

    static {
        fixHelper.fixfunc(new int[]{8279, 1});
    }
    /**
     * Per Toolbar.OnMenuItemClickListener, returning true marks the click as handled.
     */
    public boolean onMenuItemClick(MenuItem item) {
        activity.finish();
        return true;
    }

    final PatientCardTransactSucActivity activity;
    ToolbarMenuListener(final PatientCardTransactSucActivity activity) {
        this.activity = activity;
    }
}
