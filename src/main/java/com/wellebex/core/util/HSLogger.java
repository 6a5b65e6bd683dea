/*
 * Thin wrapper that logs at info level through android.util.Log.
 */
package com.wellebex.core.util;

import android.util.Log;

/**
 * 按标签输出日志
 */
public class HSLogger {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
