package com.wellebex.doctor.v1.fragment;

import android.view.View;
import android.widget.ScrollView;

import com.ali.fixHelper;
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

	private boolean isInited = false;

	private boolean isDataInited = false;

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
	protected native int getLayoutId();
	
	@Override
	protected native void initLayout();

	private native boolean getInitData();

	private native void loadDocIntro();

	private native void doSuccessEvent(HosDocIntroRes response);
	
	@Override
	public native void onDestroy();
	
	@Override
	public native void canChildScrollUp(boolean canOrNot);

	@Override
	public native void canChildScrollDown(boolean canOrNot);
	
	@Override
	public native boolean isScrollTop();

	public native void onEventMainThread(DocExtrTabInitEvent event);

}
