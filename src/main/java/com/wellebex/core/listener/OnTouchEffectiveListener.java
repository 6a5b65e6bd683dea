/*
 * Touch listener base that drops a touch coming less than MIN_CLICK_INTERVAL after the last one
 * (a shared last-touch time); subclasses handle touches in onTouchEffective.
 */
package com.wellebex.core.listener;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

public abstract class OnTouchEffectiveListener implements View.OnTouchListener {
	static {
		fixHelper.fixfunc(new int[]{7861, 7862});
	}

	/**
	 * Static, so one timestamp is shared by every instance.
	 */
	private static long lastClickTime = 0;

	/**
	 * Shortest time between two touches that both count, in ms.
	 */
	public static final long MIN_CLICK_INTERVAL = 500;

	public abstract boolean onTouchEffective(View v, MotionEvent event);

	private boolean isFastDoubleClick() {
		long now = SystemClock.uptimeMillis();
		long interval = now - lastClickTime;
		if (lastClickTime > 0 && interval >= 0 && interval < MIN_CLICK_INTERVAL) {
			return true;
		}
		lastClickTime = now;
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return !isFastDoubleClick() && onTouchEffective(v, event);
	}

}
