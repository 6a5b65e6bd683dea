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
	public native void onFail(String event, String errorCode);

	@Override
	public native void onSuccess(Object event, List errorCode, String resultList);

	public native void onSuccess(HosClinicDateRes event, List<HosClinicDateRes> errorCode, String resultList);

	final DocClinicFragment outer;
}
