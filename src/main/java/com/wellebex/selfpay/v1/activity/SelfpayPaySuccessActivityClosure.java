package com.wellebex.selfpay.v1.activity;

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
    public native boolean onMenuItemClick(MenuItem item);
}
