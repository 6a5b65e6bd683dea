package com.wellebex.doctor.v1.fragment;

import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.doctor.v1.event.AttentionDocNumEvent;
import com.wellebex.ui.roundImageView.RoundedImageView;

public class DocBaseFragment extends WellebexBaseFragment {

	private long docId;
	private String docName;
	private String docTitle;
	private String offName;
	private String docPhoto;
	private int focusNum;
	private int regNum;
	private int disNum;
	private boolean hasDis;

	@InjectView
	private View docBaseWholeView;

	@InjectView
	private RoundedImageView docBaseLogoView;

	@InjectView
	private TextView docBaseNameView;

	@InjectView
	private TextView docBaseTitleView;

	@InjectView
	private View docBaseDiagnosisNumContainer;
	
	@InjectView
	private TextView docBaseTvDiagnosisNum;

	@InjectView
	private TextView docBaseTvFocusNum;

	@InjectView
	private TextView docBaseTvRegNum;

	@InjectView
	private TextView docBaseOffView;

	static {
		fixHelper.fixfunc(new int[]{3256, 3257, 3258, 3259, 3260, 3261});
	}

	@Override
	protected native int getLayoutId();

	@Override
	protected native void initLayout();

	private native boolean getInitData();

	private native void initViewData();

	@Override
	public native void onDestroy();

	public native void onEventMainThread(AttentionDocNumEvent event);
}
