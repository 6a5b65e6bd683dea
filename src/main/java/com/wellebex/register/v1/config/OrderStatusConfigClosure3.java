/*
 * Listener for the cancel request. On failure it dismisses the loading dialog and shows the error
 * message. On success it keeps the dialog up and fetches the registration detail again, handing
 * the answer to OrderStatusConfigClosure3x1, which refreshes the item.
 */
package com.wellebex.register.v1.config;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.request.RegisterRequestManager;

import java.util.List;

class OrderStatusConfigClosure3 implements IHttpRequestListener {
    final OrderStatusConfig config;
    final long regId;

    static {
        fixHelper.fixfunc(new int[]{4604, 4605, 4606});
    }

    OrderStatusConfigClosure3(OrderStatusConfig config, long regId) {
        this.config = config;
        this.regId = regId;
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        OrderStatusConfig.access$1600(config).dismissLoadingDialog();
        OrderStatusConfig.access$1600(config).showShortToast(errorMsg);
    }

    public void onSuccess(Boolean data, List<Boolean> dataList, String message) {
        // The loading dialog from cancelOrder stays shown during this second request; the nested
        // listener dismisses it.
        RegisterRequestManager.getRegisterDetailRes(OrderStatusConfig.access$1600(config), regId, new OrderStatusConfigClosure3x1(this));
    }

    @Override
    public void onSuccess(Object data, List dataList, String message) {
        // Casts the untyped response and forwards it to the typed overload.
        onSuccess((Boolean) data, dataList, message);
    }
}
