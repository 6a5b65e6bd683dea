/*
 * Listener for the area request, the first step of DocClinicFragment's load chain. On success it
 * stores the area list on the fragment and starts the clinic date request; on failure it shows the
 * fragment's fail view.
 */
package com.wellebex.doctor.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

import java.util.List;

// 区域列表
class DocClinicFragmentClosure implements IHttpRequestListener {

	static {
		fixHelper.fixfunc(new int[]{116, 117, 118});
	}
	
	DocClinicFragmentClosure(DocClinicFragment fragment) {
		outer = fragment;
	}

	@Override
	public void onFail(String code, String message) {
		DocClinicFragment.access$200(outer);
	}

	@Override
	public void onSuccess(Object result, List list, String message) {
		// The untyped callback casts its arguments and forwards to the typed overload below.
		onSuccess((HosAreaListRes) result, (List<HosAreaListRes>) list, message);
	}

	public void onSuccess(HosAreaListRes result, List<HosAreaListRes> list, String message) {
		DocClinicFragment.access$002(outer, list);
		DocClinicFragment.access$100(outer);
	}

	final DocClinicFragment outer;
}
