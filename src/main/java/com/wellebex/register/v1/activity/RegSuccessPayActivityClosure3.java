package com.wellebex.register.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class RegSuccessPayActivityClosure3 extends OnClickEffectiveListener {
    final RegSuccessPayActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6054, 1});
    }

    RegSuccessPayActivityClosure3(RegSuccessPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClickEffective(View v);
}
