/*
 * Click listener base with a native onClick, a native isFastDoubleClick check and a shared
 * last-click time; subclasses put their handling in onClickEffective.
 */
package com.wellebex.core.listener;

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

	public abstract void onClickEffective(View v);

	private native boolean isFastDoubleClick();

	@Override
	public native void onClick(View v);
}
