/*
 * Date spinner listener. Index 0 clears the date to null; any other index takes clinicDateList
 * entry index - 1 with its dashed value. Spinners and schedule are then rebuilt without a network
 * request.
 */
package com.wellebex.doctor.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.base.view.CustomSpinnper;

class DocClinicFragmentClosure6 implements CustomSpinnper.OnItemSeletedListener {

	static {
		fixHelper.fixfunc(new int[]{16, 1});
	}
	
	DocClinicFragmentClosure6(DocClinicFragment fragment) {
		outer = fragment;
	}
	
	@Override
	public void onItemSeleted(AdapterView<?> parent, View view, int index, long id) {
		DocClinicFragment.access$1402(outer, index == 0 ? null : DocClinicFragment.access$1300(outer).get(index - 1).getValue());
		DocClinicFragment.access$1000(outer);
	}
	
	final DocClinicFragment outer;
}
