/*
 * Positive-button callback of the cancel confirmation. It keeps the arguments given to onCancel
 * and, when the user confirms, passes them unchanged to the config's private cancelOrder through
 * access$1500. Other buttons leave the registration untouched.
 */
package com.wellebex.register.v1.config;

import com.ali.fixHelper;
import com.afollestad.materialdialogs.MaterialDialog;

class OrderStatusConfigClosure2 extends MaterialDialog.ButtonCallback {
    final OrderStatusConfig config;
    final long regId;
    final long patId;
    /**
     * True unless the registration was unpaid when the cancel button was clicked.
     */
    final boolean hasPayed;
    final String offName;
    final String docName;
    final String docTitle;
    final String patName;
    final String patIdCard;
    final Double cost;
    final String orderTime;
    final Integer regType;

    static {
        fixHelper.fixfunc(new int[]{4607, 1});
    }

    OrderStatusConfigClosure2(OrderStatusConfig config, long regId, long patId, boolean hasPayed, String offName,
            String docName, String docTitle, String patName, String patIdCard, Double cost, String orderTime,
            Integer regType) {
        this.config = config;
        this.regId = regId;
        this.patId = patId;
        this.hasPayed = hasPayed;
        this.offName = offName;
        this.docName = docName;
        this.docTitle = docTitle;
        this.patName = patName;
        this.patIdCard = patIdCard;
        this.cost = cost;
        this.orderTime = orderTime;
        this.regType = regType;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        OrderStatusConfig.access$1500(config, regId, patId, hasPayed, offName, docName, docTitle, patName, patIdCard,
                cost, orderTime, regType);
    }
}
