/*
 * Click listener base that drops a click coming less than MIN_CLICK_INTERVAL after the last one
 * (a shared last-click time); subclasses put their handling in onClickEffective.
 */
package com.wellebex.core.listener;

import android.os.SystemClock;
import android.view.View;

import com.ali.fixHelper;

public abstract class OnClickEffectiveListener implements View.OnClickListener {
	static {
		fixHelper.fixfunc(new int[]{6206, 6207});
	}

	/**
	 * Static, so one timestamp is shared by every instance rather than kept per view.
	 */
	private static long lastClickTime = 0;

	/**
	 * Shortest time between two clicks that both count, in ms.
	 */
	public static final long MIN_CLICK_INTERVAL = 500;

	public abstract void onClickEffective(View v);

	/**
	 * Whether a click at now comes less than MIN_CLICK_INTERVAL after the one at lastClickTime
	 * (0: none yet); the rule of every effective listener.
	 */
	public static boolean isWithinMinClickInterval(long lastClickTime, long now) {
		long interval = now - lastClickTime;
		return lastClickTime > 0 && interval >= 0 && interval < MIN_CLICK_INTERVAL;
	}

	private boolean isFastDoubleClick() {
		long now = SystemClock.uptimeMillis();
		if (isWithinMinClickInterval(lastClickTime, now)) {
			return true;
		}
		lastClickTime = now;
		return false;
	}

	@Override
	public void onClick(View v) {
		if (!isFastDoubleClick()) {
			onClickEffective(v);
		}
	}
}
