package com.wellebex.doctor.v1.fragment;

import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.ui.roundImageView.RoundedImageView;

public class DeptBaseFragment extends WellebexBaseFragment {

	private String clinicName;
	private int regNum;
	
	@InjectView
	private View deptBaseWholeView;
	
	@InjectView
	private RoundedImageView deptBaseLogoView;
	
	@InjectView
	private TextView deptBaseNameView;
	
	@InjectView
	private TextView deptBaseTitleView;
	
	@InjectView
	private TextView deptBaseTvRegNum;
	
	@InjectView
	private TextView deptBaseOffView;

	static {
		fixHelper.fixfunc(new int[]{3900, 3901, 3902, 3903});
	}

	@Override
	protected native int getLayoutId();

	@Override
	protected native void initLayout();
	
	private native boolean getInitData();
	
	private native void initViewData();
}
