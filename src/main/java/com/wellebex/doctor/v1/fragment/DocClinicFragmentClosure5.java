package com.wellebex.doctor.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.base.view.CustomSpinnper;

class DocClinicFragmentClosure5 implements CustomSpinnper.OnItemSeletedListener {

	static {
		fixHelper.fixfunc(new int[]{80, 1});
	}

	DocClinicFragmentClosure5(DocClinicFragment fragment) {
		outer = fragment;
	}
	
	@Override
	public native void onItemSeleted(AdapterView<?> event, View view, int index, long id);
	
	final DocClinicFragment outer;
}
