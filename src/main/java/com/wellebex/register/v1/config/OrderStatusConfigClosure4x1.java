/*
 * Listener for the delete request. On failure it dismisses the loading dialog and shows the error
 * message. On success it dismisses the dialog and finishes the activity passed to setContext
 * instead of updating the item, so the screen showing the registration closes.
 */
package com.wellebex.register.v1.config;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class OrderStatusConfigClosure4x1 implements IHttpRequestListener {
    final OrderStatusConfigClosure4 parentCallback;

    static {
        fixHelper.fixfunc(new int[]{5891, 5892, 5893});
    }

    OrderStatusConfigClosure4x1(OrderStatusConfigClosure4 parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        OrderStatusConfig.access$1600(parentCallback.config).dismissLoadingDialog();
        OrderStatusConfig.access$1600(parentCallback.config).showShortToast(errorMsg);
    }

    public void onSuccess(Boolean data, List<Boolean> dataList, String message) {
        OrderStatusConfig.access$1600(parentCallback.config).dismissLoadingDialog();
        OrderStatusConfig.access$1600(parentCallback.config).finish();
    }

    @Override
    public void onSuccess(Object data, List dataList, String message) {
        // Casts the untyped response and forwards it to the typed overload.
        onSuccess((Boolean) data, dataList, message);
    }
}
