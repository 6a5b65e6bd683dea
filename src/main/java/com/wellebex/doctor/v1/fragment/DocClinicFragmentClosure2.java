/*
 * Listener for the clinic date request. On success it stores the response object on the fragment
 * and starts the department request; on failure it shows the fail view.
 */
package com.wellebex.doctor.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosClinicDateRes;

import java.util.List;

// 日期列表
class DocClinicFragmentClosure2 implements IHttpRequestListener {

	static {
		fixHelper.fixfunc(new int[]{72, 73, 74});
	}

	DocClinicFragmentClosure2(DocClinicFragment fragment) {
		outer = fragment;
	}

	@Override
	public void onFail(String code, String message) {
		DocClinicFragment.access$200(outer);
	}

	@Override
	public void onSuccess(Object result, List list, String message) {
		onSuccess((HosClinicDateRes) result, (List<HosClinicDateRes>) list, message);
	}

	public void onSuccess(HosClinicDateRes result, List<HosClinicDateRes> list, String message) {
		// Only the single result is kept and the list argument is ignored, because initExtraData
		// later parses the dates out of this response object.
		DocClinicFragment.access$302(outer, result);
		DocClinicFragment.access$400(outer);
	}

	final DocClinicFragment outer;
}
