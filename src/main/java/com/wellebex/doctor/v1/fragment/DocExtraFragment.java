package com.wellebex.doctor.v1.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.ui.jazzyviewpager.JazzyViewPager;
import com.astuetz.PagerSlidingTabStrip;

public class DocExtraFragment extends WellebexBaseFragment {
	
	private long docId;
	private String docName;
	private String docGoodAt;
	private String docTitle;
	private String docPhoto;
	private boolean hasDis;
	private boolean showSch;
	private boolean showDis;
	private int regType;
	private long areaId;
	private long offId;
	private long clinicId;
	private String clinicDate;

	private String[] tabTitles;
	private String[] tabFragmentClass;

	@InjectView
	private PagerSlidingTabStrip docExtraTabIndicator;
	
	@InjectView
	private JazzyViewPager docExtraContainer;
	
	private int currentPostion = 0;

	static {
		fixHelper.fixfunc(new int[]{3454, 3455, 3456, 3457, 3458, 3459});
	}

	static String[] access$000(DocExtraFragment fragment) {
		return fragment.tabFragmentClass;
	}

	static Fragment access$100(DocExtraFragment fragment, String className) {
		return fragment.getFragment(className);
	}

	static String access$1000(DocExtraFragment fragment) {
		return fragment.docTitle;
	}

	static String access$1100(DocExtraFragment fragment) {
		return fragment.docPhoto;
	}

	static int access$1200(DocExtraFragment fragment) {
		return fragment.currentPostion;
	}

	static String[] access$1300(DocExtraFragment fragment) {
		return fragment.tabTitles;
	}

	static JazzyViewPager access$1400(DocExtraFragment fragment) {
		return fragment.docExtraContainer;
	}

	static long access$200(DocExtraFragment fragment) {
		return fragment.docId;
	}

	static String access$300(DocExtraFragment fragment) {
		return fragment.docGoodAt;
	}

	static long access$400(DocExtraFragment fragment) {
		return fragment.offId;
	}

	static int access$500(DocExtraFragment fragment) {
		return fragment.regType;
	}

	static long access$600(DocExtraFragment fragment) {
		return fragment.areaId;
	}

	static long access$700(DocExtraFragment fragment) {
		return fragment.clinicId;
	}

	static String access$800(DocExtraFragment fragment) {
		return fragment.clinicDate;
	}

	static String access$900(DocExtraFragment fragment) {
		return fragment.docName;
	}

	@Override
	protected native int getLayoutId();

	@Override
	protected native void initLayout();
	
	private native boolean getInitData();

	private native boolean initTabConfigs();

	private native void initViewPager();

	private native Fragment getFragment(String className);

	class DocExtraFragmentAdapter extends FragmentPagerAdapter {
		static {
			fixHelper.fixfunc(new int[]{6452, 6453, 6454, 6455, 6456, 6457});
		}

		public DocExtraFragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public native int getCount();

		@Override
		public native Object instantiateItem(ViewGroup container, int position);

		@Override
		public native void destroyItem(ViewGroup container, int position, Object object);

		@Override
		public native boolean isViewFromObject(View view, Object object);

		@Override
		public native CharSequence getPageTitle(int position);

		@Override
		public native Fragment getItem(int position);
	}
}
