/*
 * Logging wrapper around android.util.Log under a fixed tag: each level writes the calling
 * method's name and the message, and only while the static debug flag is on.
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

	/**
	 * The first stack frame outside Logger: "[thread: class.method line]".
	 */
	private String getFunctionName() {
		StackTraceElement[] sts = Thread.currentThread().getStackTrace();
		for (StackTraceElement st : sts) {
			if (st.isNativeMethod() || st.getClassName().equals(Thread.class.getName())
					|| st.getClassName().equals(getClass().getName())) {
				continue;
			}
			return "[" + Thread.currentThread().getName() + ": " + st.getClassName() + "."
					+ st.getMethodName() + " " + st.getLineNumber() + "]";
		}
		return null;
	}

	/**
	 * Writes "caller - info" (and the stack trace of e) at the given level while debug is on.
	 */
	private void log(int level, Object info, Throwable e) {
		if (debug && logLevel <= level) {
			String msg = message(info);
			Log.println(level, tag, e == null ? msg : msg + '\n' + Log.getStackTraceString(e));
		}
	}

	private String message(Object info) {
		String name = getFunctionName();
		return name == null ? String.valueOf(info) : name + " - " + info;
	}

	public void i(Object info) {
		log(Log.INFO, info, null);
	}

	public void d(Object info) {
		log(Log.DEBUG, info, null);
	}

	public void w(Object info) {
		log(Log.WARN, info, null);
	}

	public void e(Object info) {
		log(Log.ERROR, info, null);
	}

	public void e(Exception ex) {
		log(Log.ERROR, "error", ex);
	}

	public void e(String info, Throwable e) {
		log(Log.ERROR, info, e);
	}

	public void v(Object info) {
		log(Log.VERBOSE, info, null);
	}

	/**
	 * System output, for runs without a log reader.
	 */
	public void s(Object info) {
		if (debug) {
			System.out.println(tag + " " + message(info));
		}
	}
}
