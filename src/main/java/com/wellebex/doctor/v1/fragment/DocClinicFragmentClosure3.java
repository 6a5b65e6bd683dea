package com.wellebex.doctor.v1.fragment;

import com.ali.fixHelper;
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
	public native void onFail(String event, String errorCode);

	@Override
	public native void onSuccess(Object event, List errorCode, String resultList);

	public native void onSuccess(HosClinicListRes event, List<HosClinicListRes> errorCode, String resultList);

	final DocClinicFragment outer;
}
