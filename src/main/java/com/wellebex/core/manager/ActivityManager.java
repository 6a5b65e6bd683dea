/*
 * Singleton registry of activities keyed by name, with a list of service names; all registry
 * operations are native and read or change these two collections.
 */
package com.wellebex.core.manager;

import android.app.Activity;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityManager {
	private static ActivityManager instance;
	/**
	 * A HashMap, so one name maps to at most one activity.
	 */
	private Map<String, Activity> activityMap = new HashMap<String, Activity>();
	/**
	 * An ArrayList, so the same service name can appear more than once.
	 */
	private List<String> serviceList = new ArrayList<String>();

	static {
		fixHelper.fixfunc(new int[]{1160, 1161, 1162, 1163, 1164, 1165, 1166, 1167, 1168});
	}

	/**
	 * Private, so instances come only from getActivityManager.
	 */
	private ActivityManager() {
	}

	/**
	 * Creates the instance on the first call; later calls return that same object.
	 */
	public static ActivityManager getActivityManager() {
		if (instance == null) {
			instance = new ActivityManager();
		}
		return instance;
	}

	public native void only(String... names);

	public native void only(String name);

	public native void finish(String name);

	public native void putActivity(Activity act);

	public native void putActivity(String name, Activity act, boolean isFirst);

	public native void putActivity(String name, Activity act);

	public native void putService(String service);

	public native boolean isActivityExist(String name);

	public native void exit();

}
