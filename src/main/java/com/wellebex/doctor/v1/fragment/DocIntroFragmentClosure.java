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
	public void onFail(String event, String errorCode) {
	}

	@Override
	public void onSuccess(Object event, List errorCode, String resultList) {
		onSuccess((HosDocIntroRes) event, (List<HosDocIntroRes>) errorCode, resultList);
	}

	public void onSuccess(HosDocIntroRes event, List<HosDocIntroRes> errorCode, String resultList) {
		if (event != null) {
			DocIntroFragment.access$000(outer, event);
		}
	}

	final DocIntroFragment outer;
}
