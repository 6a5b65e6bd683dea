/*
 * Runnable posted once after DocExtraFragment sets up its pager. It sends a DocExtrTabInitEvent
 * for the adapter's current position, giving the starting tab the same load trigger that later
 * tabs get from page selection.
 */
package com.wellebex.doctor.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.doctor.v1.event.DocExtrTabInitEvent;

import de.greenrobot.event.EventBus;

class DocExtraFragmentDocExtraFragmentAdapterClosure implements Runnable {

	static {
		fixHelper.fixfunc(new int[]{7140, 1});
	}

	DocExtraFragmentDocExtraFragmentAdapterClosure(DocExtraFragment.DocExtraFragmentAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	/** 首个显示的标签页加载数据 */
	public void run() {
		EventBus.getDefault().post(new DocExtrTabInitEvent(adapter.currentPosition()));
	}

	final DocExtraFragment.DocExtraFragmentAdapter adapter;
}
