/*
 * Listener for the department request, the last step of DocClinicFragment's load chain. It decides
 * between the empty view and a full refresh of spinners and schedule; failure shows the fail view.
 */
package com.wellebex.doctor.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosClinicListRes;

import java.util.List;

// 科室列表
class DocClinicFragmentClosure3 implements IHttpRequestListener {

	static {
		fixHelper.fixfunc(new int[]{47, 48, 49});
	}

	DocClinicFragmentClosure3(DocClinicFragment fragment) {
		outer = fragment;
	}

	@Override
	public void onFail(String code, String message) {
		DocClinicFragment.access$200(outer);
	}

	@Override
	public void onSuccess(Object result, List list, String message) {
		onSuccess((HosClinicListRes) result, (List<HosClinicListRes>) list, message);
	}

	public void onSuccess(HosClinicListRes result, List<HosClinicListRes> list, String message) {
		// A null or empty list stops the progress indicator and shows the no-schedule text in the
		// empty view, leaving the previous clinicList and spinners as they were. A non-empty list
		// is stored, and doSuccessEvent rebuilds everything.
		if (list == null || list.isEmpty()) {
			DocClinicFragment.access$500(outer);
			DocClinicFragment.access$600(outer).setText(R.string.wellebex_doctor_no_sch);
			DocClinicFragment.access$800(outer, DocClinicFragment.access$700());
		} else {
			DocClinicFragment.access$902(outer, list);
			DocClinicFragment.access$1000(outer);
		}
	}

	final DocClinicFragment outer;
}
