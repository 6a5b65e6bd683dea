/*
 * Listener for the detail fetched after a cancel; it reaches the config through the cancel
 * listener it was created from. Both outcomes dismiss the loading dialog. Success then calls
 * refresh, which recomputes the flags from the new status and redraws the label and buttons, while
 * failure shows the error message and keeps the old display.
 */
package com.wellebex.register.v1.config;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.register.RegisterDetailRes;

import java.util.List;

class OrderStatusConfigClosure3x1 implements IHttpRequestListener {
    final OrderStatusConfigClosure3 parentListener;

    static {
        fixHelper.fixfunc(new int[]{6196, 6197, 6198});
    }

    OrderStatusConfigClosure3x1(OrderStatusConfigClosure3 parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        OrderStatusConfig.access$1600(parentListener.config).dismissLoadingDialog();
        OrderStatusConfig.access$1600(parentListener.config).showShortToast(errorMsg);
    }

    public void onSuccess(RegisterDetailRes data, List<RegisterDetailRes> dataList, String message) {
        OrderStatusConfig.access$1600(parentListener.config).dismissLoadingDialog();
        parentListener.config.refresh(data);
    }

    @Override
    public void onSuccess(Object data, List dataList, String message) {
        // Casts the untyped response and forwards it to the typed overload.
        onSuccess((RegisterDetailRes) data, dataList, message);
    }
}
