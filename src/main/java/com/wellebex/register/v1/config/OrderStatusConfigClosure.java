/*
 * Shared click listener for the action buttons set up by OrderStatusConfig.setButton. It reads the
 * clicked view's tag and calls the matching handler on the config, taking the arguments from the
 * config's fields through its static accessors. A tag that matches no branch does nothing.
 * doOperation only tags buttons with pay, cancel or delete, so the other branches run only for
 * views tagged elsewhere with those names.
 */
package com.wellebex.register.v1.config;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class OrderStatusConfigClosure extends OnClickEffectiveListener {
    final OrderStatusConfig config;

    static {
        fixHelper.fixfunc(new int[]{4751, 1});
    }

    OrderStatusConfigClosure(OrderStatusConfig config) {
        this.config = config;
    }

    @Override
    public void onClickEffective(View v) {
        // The tag is compared with equals, so a null or non-string tag simply matches nothing.
        Object operation = v.getTag();
        if ("pay".equals(operation)) {
            config.onPay(OrderStatusConfig.access$800(config));
        } else if ("cancel".equals(operation)) {
            // hasPayed is the opposite of isUnPay, so cancelling a booked registration uses the
            // paid wording; the following arguments are department, doctor, title, patient name,
            // ID card number, cost, order time and type.
            config.onCancel(OrderStatusConfig.access$800(config), OrderStatusConfig.access$900(config), !config.isUnPay(),
                    OrderStatusConfig.access$700(config), OrderStatusConfig.access$100(config), OrderStatusConfig.access$200(config),
                    OrderStatusConfig.access$1000(config), OrderStatusConfig.access$1100(config), OrderStatusConfig.access$1200(config),
                    OrderStatusConfig.access$1300(config), OrderStatusConfig.access$1400(config));
        } else if ("delete".equals(operation)) {
            config.onDelete(OrderStatusConfig.access$800(config));
        } else if ("reorder".equals(operation)) {
            // Arguments in order: department id, section name, department name, doctor name,
            // doctor id, hospital district id, patient id and patient name.
            config.onReOrder(OrderStatusConfig.access$600(config), OrderStatusConfig.access$300(config),
                    OrderStatusConfig.access$700(config), OrderStatusConfig.access$100(config), OrderStatusConfig.access$000(config),
                    OrderStatusConfig.access$500(config), OrderStatusConfig.access$900(config), OrderStatusConfig.access$1000(config));
        } else if ("evaluate".equals(operation)) {
            config.onEvaluate(OrderStatusConfig.access$800(config), OrderStatusConfig.access$900(config));
        } else if ("certificate".equals(operation)) {
            config.onCertificate();
        } else if ("complaint".equals(operation)) {
            config.onComplaint();
        }
    }
}
