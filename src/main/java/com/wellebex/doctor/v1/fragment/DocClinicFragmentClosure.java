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
	public native void onFail(String event, String errorCode);

	@Override
	public native void onSuccess(Object event, List errorCode, String resultList);

	public native void onSuccess(HosAreaListRes event, List<HosAreaListRes> errorCode, String resultList);

	final DocClinicFragment outer;
}
