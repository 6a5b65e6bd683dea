package com.wellebex.doctor.v1.fragment;

import com.ali.fixHelper;

class DocExtraFragmentDocExtraFragmentAdapterClosure implements Runnable {

	static {
		fixHelper.fixfunc(new int[]{7140, 1});
	}

	DocExtraFragmentDocExtraFragmentAdapterClosure(DocExtraFragment.DocExtraFragmentAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public native void run();

	final DocExtraFragment.DocExtraFragmentAdapter adapter;
}
