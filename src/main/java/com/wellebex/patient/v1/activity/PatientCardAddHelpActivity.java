/*
 * Shows the card protocol page whose URL the add screen passes under the help key, loading it into
 * the web view. A missing URL closes the screen at once. The URL is saved with the instance state
 * under the same key so it can be read back.
 */
package com.wellebex.patient.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.R;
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
		fixHelper.fixfunc(new int[]{2700, 2701, 2702, 2703, 2704, 2705});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.patient_activity_card_add_help;
	}

	@Override
	protected void initBundle(Bundle bundle) {
		if (bundle != null) {
			helpUrl = bundle.getString(PatientContants.BUNDLE_DATA_PC_HELP);
		}
	}

	@Override
	protected void initLayout() {
		// Without a URL there is nothing to display, so the screen closes before the title is set.
		if (!getInitData()) {
			finish();
			return;
		}
		wellebexToolBar.setTitle(R.string.patient_card_protocol_title);
		protocolContentWebview.setContent(helpUrl);
	}

	private boolean getInitData() {
		return helpUrl != null;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(PatientContants.BUNDLE_DATA_PC_HELP, helpUrl);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
