/*
 * Touch listener base that drops a touch coming less than
 * OnClickEffectiveListener.MIN_CLICK_INTERVAL after the last one (a shared last-touch time);
 * subclasses handle touches in onTouchEffective.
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

	public abstract boolean onTouchEffective(View v, MotionEvent event);

	private boolean isFastDoubleClick() {
		long now = SystemClock.uptimeMillis();
		if (OnClickEffectiveListener.isWithinMinClickInterval(lastClickTime, now)) {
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
