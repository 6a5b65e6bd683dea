package com.wellebex.pay.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.pay.response.PayChannelRes;

import java.util.List;

/**
 * 支付渠道列表返回数据监听器
 *
 */
class PayFragmentClosure implements IHttpRequestListener<PayChannelRes> {
	final PayFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{633, 634, 635});
	}

	PayFragmentClosure(PayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public native void onSuccess(PayChannelRes payChannelRes, List<PayChannelRes> data, String response);

	@Override
	public native void onFail(String errorNo, String errorMsg);
}
