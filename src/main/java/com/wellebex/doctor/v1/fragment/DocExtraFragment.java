/*
 * Hosts a doctor's tabbed detail pages in a pager. It reads doctor and filter data from arguments
 * and takes tab titles and fragment class names from string-array resources. Each tab's fragment
 * is created by reflection and receives the same data plus its own tab index. Tabs load lazily: a
 * DocExtrTabInitEvent is posted on EventBus once after pager setup and again on each page
 * selection, and a child loads only when the event's position equals its index.
 */
package com.wellebex.doctor.v1.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import android.os.Bundle;

import com.wellebex.R;
import com.wellebex.doctor.v1.contants.DocContants;

import java.util.Arrays;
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
	/**
	 * Defaults to true when absent. False limits the pager to the first tab.
	 */
	private boolean showSch;
	private boolean showDis;
	private int regType;
	private long areaId;
	private long offId;
	private long clinicId;
	private String clinicDate;

	/**
	 * tabTitles and tabFragmentClass are parallel arrays cut to the same length by initTabConfigs,
	 * so index i in both describes tab i.
	 */
	private String[] tabTitles;
	private String[] tabFragmentClass;

	@InjectView
	private PagerSlidingTabStrip docExtraTabIndicator;
	
	@InjectView
	private JazzyViewPager docExtraContainer;
	
	/**
	 * Read through the adapter's currentPosition. It starts at 0 and is never reassigned in this
	 * class, so the initial event always names tab 0.
	 */
	private int currentPostion = 0;

	static {
		fixHelper.fixfunc(new int[]{3454, 3455, 3456, 3457, 3458, 3459});
	}

	/**
	 * The static access methods let helper classes in this package read private fields and call
	 * getFragment.
	 */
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
	protected int getLayoutId() {
		return R.layout.wellebex_doctor_extra_fragment;
	}

	@Override
	protected void initLayout() {
		// The pager is set up only when arguments exist and at least one tab is configured;
		// otherwise it stays without an adapter.
		if (getInitData() && initTabConfigs()) {
			initViewPager();
		}
	}
	
	private boolean getInitData() {
		Bundle args = getArguments();
		if (args == null) {
			return false;
		}
		docId = args.getLong(DocContants.BUNDLE_DATA_DOC_ID);
		docName = args.getString(DocContants.BUNDLE_DATA_DOC_NAME);
		docGoodAt = args.getString(DocContants.BUNDLE_DATA_DOC_GOODAT);
		docTitle = args.getString(DocContants.BUNDLE_DATA_DOC_TITLE);
		docPhoto = args.getString(DocContants.BUNDLE_DATA_DOC_PHOTO);
		hasDis = args.getBoolean(DocContants.BUNDLE_DATA_DOC_HAS_DIS);
		showSch = args.getBoolean(DocContants.BUNDLE_DATA_REGISTER_SCH, true);
		showDis = args.getBoolean(DocContants.BUNDLE_DATA_REGISTER_DIS);
		regType = args.getInt(DocContants.BUNDLE_DATA_REGISTER_TYPE);
		areaId = args.getLong(DocContants.BUNDLE_DATA_AREA_ID);
		offId = args.getLong(DocContants.BUNDLE_DATA_OFFICE_ID);
		clinicId = args.getLong(DocContants.BUNDLE_DATA_CLINIC_ID);
		clinicDate = args.getString(DocContants.BUNDLE_DATA_CLINIC_DATE);
		return true;
	}

	/** 标签页：简介，显示排班时还有出诊排班 */
	private boolean initTabConfigs() {
		String[] titles = getResources().getStringArray(R.array.wellebex_doctor_tab_titles);
		String[] classes = getResources().getStringArray(R.array.wellebex_doctor_tab_fragments);
		// With showSch false only the first entry is kept, so three titles give a count of 1. The
		// class array needs at least count entries, because copyOf pads with null and getFragment
		// would then receive a null name. The method returns false only when showSch is true and
		// the titles array is empty.
		int count = showSch ? titles.length : 1;
		tabTitles = Arrays.copyOf(titles, count);
		tabFragmentClass = Arrays.copyOf(classes, count);
		return count > 0;
	}

	private void initViewPager() {
		// The child fragment manager scopes tab fragments to this fragment.
		docExtraContainer.setAdapter(new DocExtraFragmentAdapter(getChildFragmentManager()));
		docExtraTabIndicator.setViewPager(docExtraContainer);
		// The listener is given to the tab strip, which takes over the pager's page listener and
		// forwards the callbacks to it.
		docExtraTabIndicator.setOnPageChangeListener(new DocExtraFragmentClosure(this));
		// The page listener does not announce the starting page, so this runnable is posted to the
		// pager's queue to send that first event after the current pass.
		docExtraContainer.post(new DocExtraFragmentDocExtraFragmentAdapterClosure((DocExtraFragmentAdapter) docExtraContainer.getAdapter()));
	}

	/**
	 * Each named class needs an accessible no-argument constructor. Any reflection failure becomes
	 * an IllegalStateException during page creation.
	 */
	private Fragment getFragment(String className) {
		try {
			Fragment fragment = (Fragment) Class.forName(className).newInstance();
			Bundle bundle = new Bundle();
			bundle.putLong(DocContants.BUNDLE_DATA_DOC_ID, docId);
			bundle.putString(DocContants.BUNDLE_DATA_DOC_NAME, docName);
			bundle.putString(DocContants.BUNDLE_DATA_DOC_GOODAT, docGoodAt);
			bundle.putString(DocContants.BUNDLE_DATA_DOC_TITLE, docTitle);
			bundle.putString(DocContants.BUNDLE_DATA_DOC_PHOTO, docPhoto);
			bundle.putLong(DocContants.BUNDLE_DATA_OFFICE_ID, offId);
			bundle.putInt(DocContants.BUNDLE_DATA_REGISTER_TYPE, regType);
			bundle.putLong(DocContants.BUNDLE_DATA_AREA_ID, areaId);
			bundle.putLong(DocContants.BUNDLE_DATA_CLINIC_ID, clinicId);
			bundle.putString(DocContants.BUNDLE_DATA_CLINIC_DATE, clinicDate);
			// The tab index is where className first appears in tabFragmentClass, and it is what
			// children compare with event positions. If a class name were listed twice, both tabs
			// would get the first index.
			bundle.putInt(DocContants.BUNDLE_DATA_DOC_EXTRA_TAB, Arrays.asList(tabFragmentClass).indexOf(className));
			fragment.setArguments(bundle);
			return fragment;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Pager adapter over the tab arrays. FragmentPagerAdapter calls getItem only when its manager
	 * holds no fragment for a position.
	 */
	class DocExtraFragmentAdapter extends FragmentPagerAdapter {
		static {
			fixHelper.fixfunc(new int[]{6452, 6453, 6454, 6455, 6456, 6457});
		}

		public DocExtraFragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		/** 当前的标签页 */
		int currentPosition() {
			// Returns the outer fragment's currentPostion for the posted first-tab event.
			return access$1200(DocExtraFragment.this);
		}

		@Override
		public int getCount() {
			// Must match tabFragmentClass in length, which initTabConfigs guarantees.
			return tabTitles.length;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Each page object is registered with the JazzyViewPager under its position after the
			// base adapter creates or reattaches it.
			Object fragment = super.instantiateItem(container, position);
			docExtraContainer.setObjectForPosition(fragment, position);
			return fragment;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return super.isViewFromObject(view, object);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabTitles[position];
		}

		@Override
		public Fragment getItem(int position) {
			return getFragment(tabFragmentClass[position]);
		}
	}
}
