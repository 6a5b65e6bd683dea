/*
 * Shows a doctor's specialty and resume on one pager tab and loads the full text lazily.
 * initLayout registers on EventBus, reads arguments and immediately shows the specialty passed in.
 * When a DocExtrTabInitEvent names this tab, it requests the intro, and its listener passes a
 * non-null response to doSuccessEvent. That method replaces both texts and hides blank sections.
 * The fragment also answers isScrollTop from its ScrollView's offset.
 */
package com.wellebex.doctor.v1.fragment;

import android.view.View;
import android.widget.ScrollView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.util.Handler_String;
import com.wellebex.doctor.v1.contants.DocContants;
import com.wellebex.netbus.v1.request.DepAPI;

import de.greenrobot.event.EventBus;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.doctor.v1.event.DocExtrTabInitEvent;
import com.wellebex.netbus.v1.response.hos.HosDocIntroRes;
import com.wellebex.ui.layout.IFragmentScrollListener;
import com.wellebex.ui.textview.CustomTextView;

//医生简介
public class DocIntroFragment extends WellebexBaseFragment implements IFragmentScrollListener{
	
	private long docId;
	private String docGoodAt;

	/**
	 * True once arguments with a non-zero doctor id were read.
	 */
	private boolean isInited = false;

	/**
	 * Set only after a successful response, so selecting the tab again after a failed or
	 * still-pending request sends the request again.
	 */
	private boolean isDataInited = false;

	/**
	 * Tab index from arguments, -1 when absent, compared with each event's position.
	 */
	private int position = -1;

	@InjectView
	private ScrollView docIntroScrollView;

	@InjectView
	private CustomTextView docIntroGoodAtView;

	@InjectView
	private View docIntroGoodAtConatiner;

	@InjectView
	private CustomTextView docIntroResumeView;

	@InjectView
	private View docIntroResumeConatiner;

	static {
		fixHelper.fixfunc(new int[]{10090, 10091, 10092, 10093, 10094, 10095, 10096, 10097, 10098, 10099});
	}

	static void access$000(DocIntroFragment fragment, HosDocIntroRes response) {
		fragment.doSuccessEvent(response);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.wellebex_doctor_intro_fragment;
	}
	
	@Override
	protected void initLayout() {
		EventBus.getDefault().register(this);
		isInited = getInitData();
		// The specialty from arguments shows while the request runs. It is null if arguments were
		// missing.
		docIntroGoodAtView.setText(docGoodAt);
	}

	private boolean getInitData() {
		if (getArguments() == null) {
			return false;
		}
		docId = getArguments().getLong(DocContants.BUNDLE_DATA_DOC_ID);
		docGoodAt = getArguments().getString(DocContants.BUNDLE_DATA_DOC_GOODAT);
		position = getArguments().getInt(DocContants.BUNDLE_DATA_DOC_EXTRA_TAB, -1);
		// A zero or absent doctor id keeps the request from ever being sent.
		return docId != 0;
	}

	private void loadDocIntro() {
		DepAPI.getInstance().getDocIntro(docId, new DocIntroFragmentClosure(this));
	}

	private void doSuccessEvent(HosDocIntroRes response) {
		isDataInited = true;
		docIntroGoodAtView.setText(response.getGoodAt());
		// A blank value hides the whole section container, not just its text.
		docIntroGoodAtConatiner.setVisibility(Handler_String.isBlank(response.getGoodAt()) ? View.GONE : View.VISIBLE);
		docIntroResumeView.setText(response.getResume());
		docIntroResumeConatiner.setVisibility(Handler_String.isBlank(response.getResume()) ? View.GONE : View.VISIBLE);
	}
	
	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	
	@Override
	public void canChildScrollUp(boolean canOrNot) {
	}

	@Override
	public void canChildScrollDown(boolean canOrNot) {
	}
	
	@Override
	public boolean isScrollTop() {
		// True only when the ScrollView's vertical offset is exactly 0.
		return docIntroScrollView.getScrollY() == 0;
	}

	public void onEventMainThread(DocExtrTabInitEvent event) {
		// Sends the request only when arguments were valid, no response has arrived yet, and the
		// event names this tab.
		if (isInited && !isDataInited && event.getPosition() == position) {
			loadDocIntro();
		}
	}

}
