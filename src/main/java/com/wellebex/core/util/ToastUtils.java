/*
 * Shows short toasts. The one-argument form takes the application from Ioc as its context, so it
 * can be called where no activity is at hand.
 */
package com.wellebex.core.util;

import android.content.Context;
import android.widget.Toast;

import com.wellebex.core.app.Ioc;

/**
 * 短时 Toast；不带 Context 时用应用上下文
 */
public class ToastUtils {

    public static void showShortToast(String msg) {
        showShortToast(Ioc.getIoc().getApplication(), msg);
    }

    public static void showShortToast(Context context, String msg) {
        Handler_Toast.show(context, msg, Toast.LENGTH_SHORT);
    }
}
