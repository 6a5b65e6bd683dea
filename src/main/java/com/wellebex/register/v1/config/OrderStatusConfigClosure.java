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
    public native void onClickEffective(View v);
}
