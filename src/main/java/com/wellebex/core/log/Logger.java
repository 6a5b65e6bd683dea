/*
 * Logging wrapper around android.util.Log under a fixed tag, with native methods per level plus a
 * native getFunctionName; a static debug flag and a VERBOSE level constant are held for them.
 */
package com.wellebex.core.log;

import android.util.Log;

import com.ali.fixHelper;

public class Logger {
	static {
		fixHelper.fixfunc(new int[]{1772, 1773, 1774, 1775, 1776, 1777, 1778, 1779, 1780});
	}

	private static boolean debug = false;
	/**
	 * Public and mutable, so any caller changes the tag for every Logger.
	 */
	public static String tag = "Wellebex_Logger";
	private static final int logLevel = Log.VERBOSE;

	/**
	 * An instance method, but it writes the static flag, so it changes debug for all Logger
	 * instances.
	 */
	public void setDebug(boolean trueOrFlase) {
		debug = trueOrFlase;
	}

	private native String getFunctionName();

	public native void i(Object info);

	public native void d(Object info);

	public native void w(Object info);

	public native void e(Object info);

	public native void e(Exception ex);

	public native void e(String info, Throwable e);

	public native void v(Object info);

	public native void s(Object info);
}
