/*
 * Receives the channel-list response for a PayFragment. On success it ends the progress, filters
 * the rows, and then either shows the empty view or renders the rows. On failure it shows the
 * failure view with a tap-to-retry listener. Either way the host's IPayChannelListener, if any, is
 * told the outcome.
 */
package com.wellebex.pay.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.pay.listener.IPayChannelListener;
import com.wellebex.pay.response.PayChannelRes;

import java.util.List;

/**
 * 支付渠道列表返回数据监听器
 *
 */
class PayFragmentClosure implements IHttpRequestListener<PayChannelRes> {
	/**
	 * Shared by both callbacks and by the retry listener, which reaches the fragment through this
	 * field.
	 */
	final PayFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{633, 634, 635});
	}

	PayFragmentClosure(PayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(PayChannelRes payChannelRes, List<PayChannelRes> data, String response) {
		PayFragment.access$200(fragment);
		List<PayChannelRes> list = PayFragment.access$000(fragment, data);
		IPayChannelListener listener = PayFragment.access$300(fragment);
		// The list can be empty after filtering even when the server returned rows; this is
		// reported as a failure to the host.
		if (list.isEmpty()) {
			PayFragment.access$500(fragment, PayFragment.access$400());
			if (null != listener) {
				listener.onPayChannelFail();
			}
			return;
		}
		PayFragment.access$100(fragment, list);
		if (null != listener) {
			listener.onPayChannelSuccess();
		}
	}

	@Override
	public void onFail(String errorNo, String errorMsg) {
		PayFragment.access$600(fragment);
		View failView = PayFragment.access$900(fragment, PayFragment.access$800());
		// Tapping the failure view sends the channel request again.
		failView.setOnClickListener(new PayFragmentClosure1x1(this));
		IPayChannelListener listener = PayFragment.access$300(fragment);
		if (null != listener) {
			listener.onPayChannelFail();
		}
	}
}
