/*
 * Item-click listener base that drops an item click coming less than
 * OnClickEffectiveListener.MIN_CLICK_INTERVAL after the last one (a shared last-click time);
 * subclasses put their handling in onItemClickEffective.
 */
package com.wellebex.core.listener;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

public abstract class OnItemClickEffectiveListener implements
		AdapterView.OnItemClickListener {
	static {
		fixHelper.fixfunc(new int[]{857, 858});
	}

	/**
	 * Static, so one timestamp is shared by every instance across all lists.
	 */
	private static long lastClickTime = 0;

	public abstract void onItemClickEffective(AdapterView<?> parent, View view,
			int position, long id);

	private boolean isFastDoubleClick() {
		long now = SystemClock.uptimeMillis();
		if (OnClickEffectiveListener.isWithinMinClickInterval(lastClickTime, now)) {
			return true;
		}
		lastClickTime = now;
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		if (!isFastDoubleClick()) {
			onItemClickEffective(parent, view, position, id);
		}
	}
}
