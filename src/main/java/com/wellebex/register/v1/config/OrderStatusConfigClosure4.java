package com.wellebex.register.v1.config;

import com.ali.fixHelper;
import com.afollestad.materialdialogs.MaterialDialog;

class OrderStatusConfigClosure4 extends MaterialDialog.ButtonCallback {
    final OrderStatusConfig config;
    final long regId;

    static {
        fixHelper.fixfunc(new int[]{4726, 1});
    }

    OrderStatusConfigClosure4(OrderStatusConfig config, long regId) {
        this.config = config;
        this.regId = regId;
    }

    @Override
    public native void onPositive(MaterialDialog dialog);
}
