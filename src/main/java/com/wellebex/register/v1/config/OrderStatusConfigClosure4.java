/*
 * Positive-button callback of the delete confirmation: it shows the loading dialog and sends the
 * delete request for the stored regId, whose outcome OrderStatusConfigClosure4x1 handles.
 */
package com.wellebex.register.v1.config;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.request.RegisterRequestManager;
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
    public void onPositive(MaterialDialog dialog) {
        OrderStatusConfig.access$1600(config).showLoadingDialog();
        RegisterRequestManager.getDeleteRegisterRes(OrderStatusConfig.access$1600(config), regId, new OrderStatusConfigClosure4x1(this));
    }
}
