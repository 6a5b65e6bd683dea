/*
 * Page-change listener for DocExtraFragment's pager. It posts each newly selected position as a
 * DocExtrTabInitEvent on the default EventBus, so the matching tab fragment can start its lazy
 * load. Scroll callbacks do nothing.
 */
package com.wellebex.doctor.v1.fragment;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;
import com.wellebex.doctor.v1.event.DocExtrTabInitEvent;

import de.greenrobot.event.EventBus;

class DocExtraFragmentClosure  implements ViewPager.OnPageChangeListener {

	static {
		fixHelper.fixfunc(new int[]{8220, 8221, 8222});
	}
	
	DocExtraFragmentClosure(DocExtraFragment fragment) {
		outer = fragment;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageSelected(int position) {
		EventBus.getDefault().post(new DocExtrTabInitEvent(position));
	}

	final DocExtraFragment outer;
}
