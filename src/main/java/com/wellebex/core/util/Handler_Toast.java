/*
 * Shows a system toast with the given text and duration on the given context.
 */
package com.wellebex.core.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 系统 Toast
 */
public class Handler_Toast {

    public static void show(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}
