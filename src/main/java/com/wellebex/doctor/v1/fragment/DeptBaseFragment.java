/*
 * Shows a clinic header card. When the layout is set up, it reads a clinic name and a bookable
 * count from the argument Bundle and writes them into two injected text views. initViewData runs
 * only when getInitData succeeds, so without arguments the views keep their layout defaults.
 */
package com.wellebex.doctor.v1.fragment;

import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.doctor.v1.contants.DocContants;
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
	protected int getLayoutId() {
		return R.layout.wellebex_doctor_dept_base_fragment;
	}

	@Override
	protected void initLayout() {
		if (getInitData()) {
			initViewData();
		}
	}
	
	/**
	 * Returns false only for a missing Bundle. Absent keys still pass and give a null name and a
	 * count of 0 from Bundle defaults.
	 */
	private boolean getInitData() {
		if (getArguments() == null) {
			return false;
		}
		clinicName = getArguments().getString(DocContants.BUNDLE_DATA_CLINIC_NAME);
		regNum = getArguments().getInt(DocContants.BUNDLE_DATA_DOC_REG_NUM);
		return true;
	}
	
	private void initViewData() {
		deptBaseNameView.setText(clinicName);
		// A regNum of 5 produces the label 可预约 5.
		deptBaseTvRegNum.setText("可预约 " + regNum);
	}
}
