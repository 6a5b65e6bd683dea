/*
 * Click handler for DocClinicFragment's fail view. It retries from the clinic date request onward,
 * not from the area list.
 */
package com.wellebex.doctor.v1.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class DocClinicFragmentClosure4 extends OnClickEffectiveListener {

	static {
		fixHelper.fixfunc(new int[]{90, 1});
	}
	
	DocClinicFragmentClosure4(DocClinicFragment fragment) {
		outer = fragment;
	}

	@Override
	public void onClickEffective(View view) {
		DocClinicFragment.access$100(outer);
	}

	final DocClinicFragment outer;
}
