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
	public void onFail(String event, String errorCode) {
		DocClinicFragment.access$200(outer);
	}

	@Override
	public void onSuccess(Object event, List errorCode, String resultList) {
		onSuccess((HosAreaListRes) event, (List<HosAreaListRes>) errorCode, resultList);
	}

	public void onSuccess(HosAreaListRes event, List<HosAreaListRes> errorCode, String resultList) {
		DocClinicFragment.access$002(outer, errorCode);
		DocClinicFragment.access$100(outer);
	}

	final DocClinicFragment outer;
}
