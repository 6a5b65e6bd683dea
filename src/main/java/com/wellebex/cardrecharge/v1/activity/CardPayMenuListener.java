/*
 * A Toolbar menu-item listener bound to a RechargeCardPayActivity. Its only method,
 * onMenuItemClick, is native and returns whether the item was handled.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class CardPayMenuListener implements Toolbar.OnMenuItemClickListener
{
    static {
        fixHelper.fixfunc(new int[]{197, 1});
    }

    @Override
    public native boolean onMenuItemClick(MenuItem item) ;

    CardPayMenuListener(RechargeCardPayActivity activity) {
        this.activity = activity;
    }

    final RechargeCardPayActivity activity;
}
