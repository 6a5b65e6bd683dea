/*
 * Area spinner listener. It maps the picked index to an area id, clears the department filter and
 * reloads only the department list; dates are not requested again.
 */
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
	public void onItemSeleted(AdapterView<?> parent, View view, int index, long id) {
		// Index 0 is the all-areas entry with id 0. Index 3 reads hosAreaList item 2.
		DocClinicFragment.access$1202(outer, index == 0 ? 0 : DocClinicFragment.access$000(outer).get(index - 1).getHosDistId());
		DocClinicFragment.access$1502(outer, 0);
		DocClinicFragment.access$400(outer);
	}
	
	final DocClinicFragment outer;
}
