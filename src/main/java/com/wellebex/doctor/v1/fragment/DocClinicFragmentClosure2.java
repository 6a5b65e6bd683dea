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
	public void onFail(String event, String errorCode) {
		DocClinicFragment.access$200(outer);
	}

	@Override
	public void onSuccess(Object event, List errorCode, String resultList) {
		onSuccess((HosClinicDateRes) event, (List<HosClinicDateRes>) errorCode, resultList);
	}

	public void onSuccess(HosClinicDateRes event, List<HosClinicDateRes> errorCode, String resultList) {
		DocClinicFragment.access$302(outer, event);
		DocClinicFragment.access$400(outer);
	}

	final DocClinicFragment outer;
}
