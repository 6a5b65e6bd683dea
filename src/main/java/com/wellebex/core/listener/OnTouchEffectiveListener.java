/*
 * Touch listener base with a native onTouch and a native isFastDoubleClick check; subclasses
 * handle touches in onTouchEffective.
 */
package com.wellebex.core.listener;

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

	private native boolean isFastDoubleClick();

	@Override
	public native boolean onTouch(View v, MotionEvent event);

}
