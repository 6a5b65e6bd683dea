package com.wellebex.patient.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.view.CustomWebView;

public class PatientCardAddHelpActivity extends WellebexBaseActivity {

	@InjectView
	private Toolbar wellebexToolBar;
	@InjectView
	private CustomWebView protocolContentWebview;

	private String helpUrl;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{2700, 2701, 2702, 2703, 2704, 2705});
	}

	@Override
	protected native int getLayoutId();

	@Override
	protected native void initBundle(Bundle bundle);

	@Override
	protected native void initLayout();

	private native boolean getInitData();

	@Override
	protected native void onSaveInstanceState(Bundle outState);

	@Override
	public native void onDestroy();

}
