/*
 * Broadcast receiver (action ACTION_TOAST, declared in the manifest) that shows the text given in
 * EXTRA_MESSAGE as a toast; loading the class passes a fixed int array to fixHelper.fixfunc.
 */
package com.wellebex.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import com.wellebex.base.util.ToastUtil;

/**
 * Toast广播接收器
 */
public class ToastReceiver extends BroadcastReceiver {

    public static final String ACTION_TOAST = "com.wellebex.TOAST";
    public static final String EXTRA_MESSAGE = "message";

    @Override
    public void onReceive(Context context, Intent intent) {
        ToastUtil.showCustomToast(context, intent.getStringExtra(EXTRA_MESSAGE));
    }

    static {
        fixHelper.fixfunc(new int[]{5271, 1});
    }
}
