/*
 * Broadcast receiver whose onReceive is declared native; loading the class passes a fixed int
 * array to fixHelper.fixfunc.
 */
package com.wellebex.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

/**
 * Toast广播接收器
 */
public class ToastReceiver extends BroadcastReceiver {

    @Override
    public native void onReceive(Context context, Intent intent);

    static {
        fixHelper.fixfunc(new int[]{5271, 1});
    }
}
