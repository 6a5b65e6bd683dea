/*
 * Listener for the doctor intro request. A non-null result goes to DocIntroFragment's
 * doSuccessEvent through its static accessor. Failures and null results change nothing, so the
 * fragment stays unmarked and requests again on its next matching tab event.
 */
package com.wellebex.doctor.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosDocIntroRes;

import java.util.List;

class DocIntroFragmentClosure implements IHttpRequestListener {

	static {
		fixHelper.fixfunc(new int[]{8780, 8781, 8782});
	}
	
	DocIntroFragmentClosure(DocIntroFragment fragment) {
		outer = fragment;
	}

	@Override
	public void onFail(String code, String message) {
	}

	@Override
	public void onSuccess(Object result, List list, String message) {
		onSuccess((HosDocIntroRes) result, (List<HosDocIntroRes>) list, message);
	}

	public void onSuccess(HosDocIntroRes result, List<HosDocIntroRes> list, String message) {
		if (result != null) {
			DocIntroFragment.access$000(outer, result);
		}
	}

	final DocIntroFragment outer;
}
