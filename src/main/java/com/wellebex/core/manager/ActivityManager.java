/*
 * Singleton registry of activities keyed by name (the class name unless one is given), with a list
 * of service names; the registry operations read or change these two collections.
 */
package com.wellebex.core.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import com.wellebex.core.app.Ioc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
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

	/**
	 * Finishes and drops every activity whose name is not among names.
	 */
	public void only(String... names) {
		List<String> kept = Arrays.asList(names);
		Iterator<Map.Entry<String, Activity>> it = activityMap.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, Activity> entry = it.next();
			if (!kept.contains(entry.getKey())) {
				entry.getValue().finish();
				it.remove();
			}
		}
	}

	public void only(String name) {
		only(new String[]{name});
	}

	public void finish(String name) {
		Activity act = activityMap.remove(name);
		if (act != null) {
			act.finish();
		}
	}

	public void putActivity(Activity act) {
		putActivity(act.getClass().getName(), act);
	}

	/**
	 * @param isFirst true: the activity becomes the only one, the others are finished
	 */
	public void putActivity(String name, Activity act, boolean isFirst) {
		activityMap.put(name, act);
		if (isFirst) {
			only(name);
		}
	}

	public void putActivity(String name, Activity act) {
		putActivity(name, act, false);
	}

	public void putService(String service) {
		serviceList.add(service);
	}

	public boolean isActivityExist(String name) {
		Activity act = activityMap.get(name);
		return act != null && !act.isFinishing() && !act.isDestroyed();
	}

	/**
	 * Finishes every activity and stops every service put here (by class name).
	 */
	public void exit() {
		for (Activity act : activityMap.values()) {
			act.finish();
		}
		activityMap.clear();
		Context context = Ioc.getIoc().getApplication();
		for (String service : serviceList) {
			context.stopService(new Intent().setClassName(context, service));
		}
		serviceList.clear();
	}

}
