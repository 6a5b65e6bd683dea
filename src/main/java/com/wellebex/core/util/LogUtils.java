/*
 * Writes info-level log lines under the tag held by Logger.
 */
package com.wellebex.core.util;

import android.util.Log;

import com.wellebex.core.log.Logger;

/**
 * 以应用日志标签输出日志
 */
public class LogUtils {

    public static void i(String msg) {
        Log.i(Logger.tag, msg);
    }
}
