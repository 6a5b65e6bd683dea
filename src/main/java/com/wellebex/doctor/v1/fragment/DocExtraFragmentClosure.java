package com.wellebex.doctor.v1.fragment;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

class DocExtraFragmentClosure  implements ViewPager.OnPageChangeListener {

	static {
		fixHelper.fixfunc(new int[]{8220, 8221, 8222});
	}
	
	DocExtraFragmentClosure(DocExtraFragment fragment) {
		outer = fragment;
	}

	@Override
	public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

	@Override
	public native void onPageScrollStateChanged(int event);

	@Override
	public native void onPageSelected(int event);

	final DocExtraFragment outer;
}
