/*
 * Item-click listener base with a native onItemClick, a native isFastDoubleClick check and a
 * shared last-click time; subclasses put their handling in onItemClickEffective.
 */
package com.wellebex.core.listener;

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

	private native boolean isFastDoubleClick();

	@Override
	public native void onItemClick(AdapterView<?> parent, View view,
			int position, long id);
}
