/*
 * Shows a doctor's schedule under three filter spinners (area, date, department) and swaps in a
 * fresh child schedule fragment whenever a filter changes. Loading is lazy. The fragment registers
 * on EventBus in initLayout, and only a DocExtrTabInitEvent naming its own tab position starts a
 * chain of three requests: area list, then clinic dates, then clinic list. Each listener stores
 * its result and triggers the next step. The last step either shows the empty view or calls
 * doSuccessEvent, which rebuilds the spinners and replaces the DocSchFragment child.
 */
package com.wellebex.doctor.v1.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.view.CustomSpinnperItem;
import com.wellebex.doctor.v1.contants.DocContants;
import com.wellebex.netbus.v1.request.DepAPI;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.CustomSpinnper;
import com.wellebex.doctor.v1.entity.HosClinicDateEntity;
import com.wellebex.doctor.v1.event.DocClinicLoadEvent;
import com.wellebex.doctor.v1.event.DocExtrTabInitEvent;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;
import com.wellebex.netbus.v1.response.hos.HosClinicDateRes;
import com.wellebex.netbus.v1.response.hos.HosClinicListRes;

import java.util.List;

public class DocClinicFragment extends WellebexBaseFragment {

	private FragmentManager fragmentManager;

	/**
	 * True once arguments with a non-zero doctor id were read. The lazy load is gated on it.
	 */
	private boolean isInited = false;

	/**
	 * Set before the first request goes out, so later matching tab events never restart the chain,
	 * even if that first chain fails.
	 */
	private boolean isDataInited = false;

	/**
	 * Tab index this fragment occupies in the pager, taken from arguments. It is -1 when absent.
	 */
	private int position = -1;
	
	/**
	 * 0 means all areas, the same id the area spinner gives its first item.
	 */
	private long hosAreaId;
	
	private long docId;
	
	/**
	 * Kept in the server's dashed form; null means all dates. The spinner code strips the dashes
	 * when comparing.
	 */
	private String clinicDate;
	
	/**
	 * 0 means all departments. The area listener resets it to 0 whenever the area changes.
	 */
	private long clinicId;
	
	private long offId;
	
	private String clinicName;
	
	/**
	 * -1 when absent. Forwarded unchanged to every DocSchFragment through initFragment.
	 */
	private int regType = -1;

	// header
	@InjectView
	private View docClinicSpnContainer;

	@InjectView
	private CustomSpinnper docClinicSpnArea;

	@InjectView
	private CustomSpinnper docClinicSpnDate;

	@InjectView
	private CustomSpinnper docClinicSpnClinic;
	
	@InjectView
	private View docClinicDevideArea;
	
	@InjectView
	private View docClinicDevideClinic;
	
	// data
	private List<HosAreaListRes> hosAreaList = null;

	/**
	 * Raw date response. It is parsed into clinicDateList each time initExtraData runs.
	 */
	private HosClinicDateRes hosClinicDate = null;

	/**
	 * Date spinner item i maps to entry i - 1 here, because spinner item 0 is the all-dates entry.
	 */
	private List<HosClinicDateEntity> clinicDateList = null;

	/**
	 * Department spinner item i maps to entry i - 1 here. It is only replaced with a non-empty
	 * list.
	 */
	private List<HosClinicListRes> clinicList = null;

	static {
		fixHelper.fixfunc(new int[]{224, 225, 226, 227, 228, 229, 230, 231, 232, 233, 234, 235, 236, 237});
	}

	/**
	 * The static access methods let the listener classes in this package read and set private
	 * fields and call private methods. Those whose names end in 02 set a field and return the
	 * value set.
	 */
	static List<HosAreaListRes> access$000(DocClinicFragment fragment) {
		return fragment.hosAreaList;
	}

	static List<HosAreaListRes> access$002(DocClinicFragment fragment, List<HosAreaListRes> value) {
		fragment.hosAreaList = value;
		return value;
	}

	static void access$100(DocClinicFragment fragment) {
		fragment.loadClinicDateList();
	}

	static void access$1000(DocClinicFragment fragment) {
		fragment.doSuccessEvent();
	}

	static void access$1100(DocClinicFragment fragment) {
		fragment.initExtraData();
	}

	static long access$1200(DocClinicFragment fragment) {
		return fragment.hosAreaId;
	}

	static long access$1202(DocClinicFragment fragment, long value) {
		fragment.hosAreaId = value;
		return value;
	}

	static List<HosClinicDateEntity> access$1300(DocClinicFragment fragment) {
		return fragment.clinicDateList;
	}

	static String access$1400(DocClinicFragment fragment) {
		return fragment.clinicDate;
	}

	static String access$1402(DocClinicFragment fragment, String value) {
		fragment.clinicDate = value;
		return value;
	}

	static long access$1500(DocClinicFragment fragment) {
		return fragment.clinicId;
	}

	static long access$1502(DocClinicFragment fragment, long value) {
		fragment.clinicId = value;
		return value;
	}

	static void access$200(DocClinicFragment fragment) {
		fragment.doFailEvent();
	}

	static HosClinicDateRes access$302(DocClinicFragment fragment, HosClinicDateRes value) {
		fragment.hosClinicDate = value;
		return value;
	}

	static void access$400(DocClinicFragment fragment) {
		fragment.loadClinicDeptList();
	}

	static void access$500(DocClinicFragment fragment) {
		fragment.endProgress();
	}

	static TextView access$600(DocClinicFragment fragment) {
		return fragment.getEmptyTextView();
	}

	static int access$700() {
		return EMPTY_VIEW;
	}

	static View access$800(DocClinicFragment fragment, int status) {
		return fragment.setViewByStatus(status);
	}

	static List<HosClinicListRes> access$900(DocClinicFragment fragment) {
		return fragment.clinicList;
	}

	static List<HosClinicListRes> access$902(DocClinicFragment fragment, List<HosClinicListRes> value) {
		fragment.clinicList = value;
		return value;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.wellebex_doctor_clinic_fragment;
	}

	@Override
	protected void initLayout() {
		// The child fragment manager ties the schedule fragment to this fragment's lifecycle.
		fragmentManager = getChildFragmentManager();
		EventBus.getDefault().register(this);
		// Only records whether loading is possible; the requests wait for the matching tab event.
		isInited = getInitData();
	}

	private boolean getInitData() {
		Bundle args = getArguments();
		if (args == null) {
			return false;
		}
		hosAreaId = args.getLong(DocContants.BUNDLE_DATA_AREA_ID);
		docId = args.getLong(DocContants.BUNDLE_DATA_DOC_ID);
		clinicDate = args.getString(DocContants.BUNDLE_DATA_CLINIC_DATE);
		clinicId = args.getLong(DocContants.BUNDLE_DATA_CLINIC_ID);
		offId = args.getLong(DocContants.BUNDLE_DATA_OFFICE_ID);
		clinicName = args.getString(DocContants.BUNDLE_DATA_CLINIC_NAME);
		regType = args.getInt(DocContants.BUNDLE_DATA_REGISTER_TYPE, -1);
		position = args.getInt(DocContants.BUNDLE_DATA_DOC_EXTRA_TAB, -1);
		// A missing or zero doctor id leaves the fragment unloaded, since the date and department
		// requests both need it.
		return docId != 0;
	}

	/** 院区、日期、科室三个筛选框，第一项为不限 */
	private void initExtraData() {
		// Rebuilds all three spinners from the current state on every call. Each item id carries
		// the real filter value, and the current value is passed alongside each list.
		clinicDateList = HosClinicDateEntity.parseData(hosClinicDate);
		List<CustomSpinnperItem> areas = new ArrayList<CustomSpinnperItem>();
		areas.add(new CustomSpinnperItem("0", "全部院区"));
		// A null area list, which occurs when a retry skipped the area request, is treated as
		// empty, leaving only the all-areas entry.
		for (HosAreaListRes area : hosAreaList == null ? new ArrayList<HosAreaListRes>() : hosAreaList) {
			areas.add(new CustomSpinnperItem(String.valueOf(area.getHosDistId()), area.getDistName()));
		}
		docClinicSpnArea.setDataSetAdapter(areas, hosAreaId, null, new DocClinicFragmentClosure5(this));
		List<CustomSpinnperItem> dates = new ArrayList<CustomSpinnperItem>();
		dates.add(new CustomSpinnperItem("0", "全部日期"));
		for (HosClinicDateEntity date : clinicDateList) {
			// Date ids drop their dashes so they can be compared as numbers with the selected date
			// below.
			dates.add(new CustomSpinnperItem(date.getValue().replace("-", ""), date.getTxt()));
		}
		// A null date gives 0, the all-dates id. Otherwise the dashes are removed and the rest
		// goes through Long.parseLong, which throws NumberFormatException if anything but digits
		// remains.
		docClinicSpnDate.setDataSetAdapter(dates, clinicDate == null ? 0 : Long.parseLong(clinicDate.replace("-", "")), null, new DocClinicFragmentClosure6(this));
		List<CustomSpinnperItem> clinics = new ArrayList<CustomSpinnperItem>();
		clinics.add(new CustomSpinnperItem("0", "全部科室"));
		// No null check is needed because this runs only after the department listener stored a
		// non-empty list, either directly or through a spinner that exists because of it.
		for (HosClinicListRes clinic : clinicList) {
			clinics.add(new CustomSpinnperItem(String.valueOf(clinic.getClinicId()), clinic.getClinicName()));
		}
		docClinicSpnClinic.setDataSetAdapter(clinics, clinicId, null, new DocClinicFragmentClosure7(this));
	}

	/**
	 * Writes the register type into the given Bundle and replaces the contents of viewId with a
	 * new DocSchFragment. commitAllowingStateLoss lets this run from a network callback after
	 * state has been saved; the transaction is lost if that state is restored.
	 */
	private void initFragment(int viewId, int regType, Bundle bundle) {
		bundle.putInt(DocContants.BUNDLE_DATA_REGISTER_TYPE, regType);
		DocSchFragment fragment = new DocSchFragment();
		fragment.setArguments(bundle);
		fragmentManager.beginTransaction().replace(viewId, fragment).commitAllowingStateLoss();
	}

	private void loadHosAreaList() {
		// First step of the chain. Its listener stores the areas and continues with
		// loadClinicDateList.
		DepAPI.getInstance().hosAreaList(new DocClinicFragmentClosure(this));
	}

	private void loadClinicDateList() {
		// Dates depend on the area and doctor. On success the listener stores the response and
		// calls loadClinicDeptList. The fail view's retry also starts here.
		DepAPI.getInstance().clinicDate(hosAreaId, docId, new DocClinicFragmentClosure2(this));
	}

	private void loadDocSchFragment() {
		// A new Bundle each time, so the replacement schedule fragment receives the filter values
		// current at this moment.
		Bundle bundle = new Bundle();
		bundle.putLong(DocContants.BUNDLE_DATA_DOC_ID, docId);
		bundle.putLong(DocContants.BUNDLE_DATA_AREA_ID, hosAreaId);
		bundle.putLong(DocContants.BUNDLE_DATA_CLINIC_ID, clinicId);
		bundle.putString(DocContants.BUNDLE_DATA_CLINIC_DATE, clinicDate);
		initFragment(R.id.doc_clinic_sch_container, regType, bundle);
	}

	private void loadClinicDeptList() {
		// Final step, also run alone after an area change. An empty result shows the empty view;
		// otherwise the listener calls doSuccessEvent.
		DepAPI.getInstance().clinicList(hosAreaId, docId, new DocClinicFragmentClosure3(this));
	}

	/** 空数据视图只盖住排班，院区、日期、科室筛选仍可用 */
	@Override
	protected View setViewByStatus(int status) {
		// The cast requires the returned view to have FrameLayout.LayoutParams, and getBottom
		// gives the spinner container's bottom edge only after it has been laid out.
		View shown = super.setViewByStatus(status);
		if (status == EMPTY_VIEW) {
			((FrameLayout.LayoutParams) shown.getLayoutParams()).topMargin = docClinicSpnContainer.getBottom();
		}
		return shown;
	}

	private void doSuccessEvent() {
		// Runs after the first load and after each date or department choice. The spinners are
		// rebuilt before the schedule fragment is replaced, so both use the same filter values.
		endProgress();
		setViewByStatus(SUCCESS_VIEW);
		initExtraData();
		loadDocSchFragment();
	}
	
	private void doFailEvent() {
		endProgress();
		// Tapping the fail view retries from the date request and reuses any area list already
		// stored.
		setViewByStatus(FAIL_VIEW).setOnClickListener(new DocClinicFragmentClosure4(this));
	}
	
	public void onEventMainThread(DocExtrTabInitEvent initEvent) {
		// Loads at most once, only with valid arguments, and only for the event naming this
		// fragment's tab.
		if (isInited && !isDataInited && initEvent.getPosition() == position) {
			isDataInited = true;
			loadHosAreaList();
		}
	}
	
	/**
	 * While a DocClinicLoadEvent reports loading, all three spinners are unclickable, so filters
	 * cannot change mid-load.
	 */
	public void onEventMainThread(DocClinicLoadEvent loadEvent) {
		docClinicSpnArea.setClickable(!loadEvent.isLoading());
		docClinicSpnDate.setClickable(!loadEvent.isLoading());
		docClinicSpnClinic.setClickable(!loadEvent.isLoading());
	}

	@Override
	public void onDestroy() {
		// Pairs with the register in initLayout.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
