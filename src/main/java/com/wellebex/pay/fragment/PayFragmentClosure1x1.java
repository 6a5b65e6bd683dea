package com.wellebex.pay.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 支付渠道选择监听器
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
	public native void onClickEffective(View v);
}
