/*
 * Click listener on the channel failure view that repeats the channel request for the same
 * fragment.
 */
package com.wellebex.pay.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 支付渠道加载失败后, 点击失败页面重新加载
 *
 */
class PayFragmentClosure1x1 extends OnClickEffectiveListener {
	final PayFragmentClosure closure;

	static {
		fixHelper.fixfunc(new int[]{1015, 1});
	}

	PayFragmentClosure1x1(PayFragmentClosure closure) {
		this.closure = closure;
	}

	@Override
	public void onClickEffective(View v) {
		// Reissues the request with the fragment's current hosId, resourceType and bizType; the
		// result goes through a new PayFragmentClosure.
		PayFragment.access$700(closure.fragment);
	}
}
