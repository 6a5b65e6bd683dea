/*
 * Department spinner listener. Index 0 sets clinicId to 0 for all departments; any other index
 * takes the id of clinicList entry index - 1. doSuccessEvent then rebuilds the spinners and the
 * schedule fragment.
 */
package com.wellebex.doctor.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.base.view.CustomSpinnper;

class DocClinicFragmentClosure7 implements CustomSpinnper.OnItemSeletedListener {

	static {
		fixHelper.fixfunc(new int[]{6, 1});
	}

	DocClinicFragmentClosure7(DocClinicFragment fragment) {
		outer = fragment;
	}
	
	@Override
	public void onItemSeleted(AdapterView<?> adapterView, View view, int position, long id) {
		DocClinicFragment.access$1502(outer, position == 0 ? 0 : DocClinicFragment.access$900(outer).get(position - 1).getClinicId());
		DocClinicFragment.access$1000(outer);
	}

	final DocClinicFragment outer;
}
