/*
 * Shows a doctor's header card from argument data and keeps its follower count current. initLayout
 * registers the fragment on the default EventBus before filling the views, and onDestroy
 * unregisters it. Between those two calls, any AttentionDocNumEvent posted on the bus reaches
 * onEventMainThread and rewrites the focus label. Arguments are copied into fields once. The photo
 * is handed to the universal image loader with display options built around a default avatar
 * drawable.
 */
package com.wellebex.doctor.v1.fragment;

import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import android.os.Bundle;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.wellebex.R;
import com.wellebex.core.util.ImageUtil;
import com.wellebex.doctor.v1.contants.DocContants;

import de.greenrobot.event.EventBus;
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
	protected int getLayoutId() {
		return R.layout.wellebex_doctor_base_fragment;
	}

	@Override
	protected void initLayout() {
		// Registration happens even when arguments are missing, so the event handler can run on
		// default field values. The unregister in onDestroy is needed so the bus stops referencing
		// this fragment.
		EventBus.getDefault().register(this);
		if (getInitData()) {
			initViewData();
		}
	}

	/**
	 * Returns false only for a null Bundle. Absent keys fall back to Bundle defaults: 0, null or
	 * false.
	 */
	private boolean getInitData() {
		Bundle args = getArguments();
		if (args == null) {
			return false;
		}
		docId = args.getLong(DocContants.BUNDLE_DATA_DOC_ID);
		docName = args.getString(DocContants.BUNDLE_DATA_DOC_NAME);
		docTitle = args.getString(DocContants.BUNDLE_DATA_DOC_TITLE);
		offName = args.getString(DocContants.BUNDLE_DATA_OFFICE_NAME);
		docPhoto = args.getString(DocContants.BUNDLE_DATA_DOC_PHOTO);
		focusNum = args.getInt(DocContants.BUNDLE_DATA_DOC_FOCUS_NUM);
		regNum = args.getInt(DocContants.BUNDLE_DATA_DOC_REG_NUM);
		disNum = args.getInt(DocContants.BUNDLE_DATA_DOC_DIS_NUM);
		hasDis = args.getBoolean(DocContants.BUNDLE_DATA_DOC_HAS_DIS);
		return true;
	}

	private void initViewData() {
		docBaseNameView.setText(docName);
		docBaseTitleView.setText(docTitle);
		docBaseOffView.setText(offName);
		docBaseTvFocusNum.setText("关注 " + focusNum);
		docBaseTvRegNum.setText("可预约 " + regNum);
		docBaseTvDiagnosisNum.setText("接诊 " + disNum);
		// GONE removes the diagnosis row from layout entirely, so it takes no space when hasDis is
		// false.
		docBaseDiagnosisNumContainer.setVisibility(hasDis ? View.VISIBLE : View.GONE);
		ImageLoader.getInstance().displayImage(docPhoto, docBaseLogoView,
				ImageUtil.getDoctorDisplayOptions(true, R.drawable.wellebex_app_default_doc_avatar));
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * EventBus calls onEventMainThread methods on the main thread, so the TextView can be written
	 * directly. The field is updated too, keeping it equal to the shown number.
	 */
	public void onEventMainThread(AttentionDocNumEvent event) {
		focusNum = event.getFocusedNum();
		docBaseTvFocusNum.setText("关注 " + focusNum);
	}
}
