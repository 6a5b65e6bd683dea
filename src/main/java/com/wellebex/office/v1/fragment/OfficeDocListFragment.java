/*
 * Shows a paged list of doctors for one hospital section, filtered by department and title
 * spinners, and opened either with a section id or from the guide centre with a department id and
 * name. initLayout reads the launching activity's extras, builds the adapter and
 * PagedListDataModel, then either fixes the department filter to the given section or fetches the
 * section list to fill that spinner. The model drives paging by calling loadData here; the request
 * listener hands each page back to the model and then calls doSuccessEvent to redraw. Selection
 * and click handling live in the companion listener classes, which reach this fragment's private
 * state through the static access methods.
 */
package com.wellebex.office.v1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.CustomSpinnper;
import com.wellebex.base.view.CustomSpinnperItem;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.core.util.ImageUtil;
import com.wellebex.netbus.v1.request.DepAPI;
import com.wellebex.netbus.v1.response.hos.HosDoctorListPageDocRes;
import com.wellebex.netbus.v1.response.hos.HosDoctorTitleRes;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;
import com.wellebex.netbus.v1.util.LoginCompat;
import com.wellebex.office.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 科室专家列表页面
 */
public class OfficeDocListFragment extends WellebexBaseFragment implements PagedListDataModel.PagedListDataHandler{

	@InjectView
	private RefreshAndMoreListView expertListLv;
	/**
	 * Created in initListView, so it stays null when getInitData fails and initLayout goes
	 * straight to doFailEvent.
	 */
	private PagedListViewDataAdapter<HosDoctorListPageDocRes> mAdapter;
	/**
	 * Holds the paging state; it is built with this fragment as its handler, and its
	 * getShowedItems list is what the adapter is given in doSuccessEvent.
	 */
	private PagedListDataModel<HosDoctorListPageDocRes> pageListDataModel;

	@InjectView
	private CustomSpinnper offExpertSpnDept;// 科室
	@InjectView
	private CustomSpinnper offExpertSpnTitle;// 职称
	@InjectView
	private View officeFilterDivide;// 分割线
	@InjectView
	private LinearLayout officeFilterLinearLayout;// 过滤栏

	/**
	 * Zero means no section was passed, which sends initLayout down the guide-centre branch; it is
	 * still sent to the doctor request as the string "0".
	 */
	private long sectionId = 0;// 科室Id
	private long hosAreaId = 0; // 院区ID

	private boolean isFromNavi = false;// 是否来自导诊中心

    // 导诊中心，点击专家列表
    private String searchTitle = null;
    /**
     * Department id from the guide centre; when non-zero it limits the section spinner to that
     * department's sections and, with searchTitle, names the spinner's first entry.
     */
    private long searchDept = 0 ;

	/**
	 * Filled only by the section-list and title-list listeners through the access methods below.
	 */
	private List<HosOffListRes> sectionList = null;// 科室列表数据
	private List<HosDoctorTitleRes> titleList = null;// 职称列表数据

	public OfficeDocListFragment() {

	}

	/**
	 * Static accessors that let the listener classes in this package read private fields or call
	 * private methods; the variants taking a value assign the field and return that same value.
	 */
	static List access$000(OfficeDocListFragment fragment) {
		return fragment.sectionList;
	}

	static List access$002(OfficeDocListFragment fragment, List list) {
		fragment.sectionList = list;
		return list;
	}

	static void access$100(OfficeDocListFragment fragment) {
		fragment.initTitleSpinner();
	}

	static WellebexBaseActivity access$1000(OfficeDocListFragment fragment) {
		return fragment.mParent;
	}

	static WellebexBaseActivity access$1100(OfficeDocListFragment fragment) {
		return fragment.mParent;
	}

	static void access$1200(OfficeDocListFragment fragment) {
		fragment.initSpinner();
	}

	static PagedListDataModel access$1300(OfficeDocListFragment fragment) {
		return fragment.pageListDataModel;
	}

	static void access$1400(OfficeDocListFragment fragment, boolean isEnable) {
		fragment.enableSpinner(isEnable);
	}

	static WellebexBaseActivity access$1500(OfficeDocListFragment fragment) {
		return fragment.mParent;
	}

	static List access$200(OfficeDocListFragment fragment) {
		return fragment.titleList;
	}

	static List access$202(OfficeDocListFragment fragment, List list) {
		fragment.titleList = list;
		return list;
	}

	static CustomSpinnper access$300(OfficeDocListFragment fragment) {
		return fragment.offExpertSpnDept;
	}

	static long access$400(OfficeDocListFragment fragment) {
		return fragment.searchDept;
	}

	static long access$402(OfficeDocListFragment fragment, long dept) {
		fragment.searchDept = dept;
		return dept;
	}

	static PagedListViewDataAdapter access$500(OfficeDocListFragment fragment) {
		return fragment.mAdapter;
	}

	static RefreshAndMoreListView access$600(OfficeDocListFragment fragment) {
		return fragment.expertListLv;
	}

	static CustomSpinnper access$700(OfficeDocListFragment fragment) {
		return fragment.offExpertSpnTitle;
	}

	static String access$800(OfficeDocListFragment fragment) {
		return fragment.searchTitle;
	}

	static String access$802(OfficeDocListFragment fragment, String title) {
		fragment.searchTitle = title;
		return title;
	}

	static WellebexBaseActivity access$900(OfficeDocListFragment fragment) {
		return fragment.mParent;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_office_doctor_list;
	}

	@Override
	protected void initLayout() {
		setHeadMiddleText(getResources().getString(R.string.office_section_doctors_list));
		setHeadRightText(R.string.office_choice_expert_list);
		// The right header button leaves this page for the section list; see
		// OfficeDocListFragmentClosure7.
		headTitleRightText.setOnClickListener(new OfficeDocListFragmentClosure7(this));

		// getInitData must run first because it fills sectionId, hosAreaId and the guide fields
		// that pick the branch below.
		if (getInitData()) {// 有数据(都为0,不走筛选)
			// initListView has to come before any loadData call, since it creates
			// pageListDataModel.
			initListView();
			if (sectionId != 0) { // 有科室id
				// initSpinner makes the department spinner and divider visible;
				// enableSpinner(false) right after hides them again, so with a known section only
				// the title filter stays on screen. Swapping these two calls would leave the
				// department spinner showing.
				initSpinner();// 初始化筛选框
				enableSpinner(false);// 失效Spinner
				pageListDataModel.loadData();// 首次加载
			} else {
				enableSpinner(true);
				// The first page request and the section-list request run independently; either
				// listener may answer first.
				pageListDataModel.loadData();// 首次加载
				initSectionListSpinner();// 获取分诊信息
			}
		} else {
			// No usable extras, so nothing is loaded and only the failure toast is shown.
			doFailEvent();// 无参数，直接失败
		}
	}

	/**
	 * 控制筛选框可否用
	 * 当sectionId为0时,为true,否则禁用
	 * @param isEnable
	 */
	private void enableSpinner(boolean isEnable) {
		// Both branches keep the title spinner clickable; only the department spinner and its
		// divider are switched.
		if (isEnable) {
			offExpertSpnDept.setClickable(true);
			offExpertSpnTitle.setClickable(true);
			offExpertSpnDept.setVisibility(View.VISIBLE);
			officeFilterDivide.setVisibility(View.VISIBLE);
		} else {
			offExpertSpnDept.setClickable(false);// 不可使用Spinner
			offExpertSpnTitle.setClickable(true);
			offExpertSpnDept.setVisibility(View.GONE);
			officeFilterDivide.setVisibility(View.GONE);
		}
	}

	/**
	 * Reads the launch extras into fields and reports whether there is enough to query. A missing
	 * bundle leaves every field at its default, which then fails the check below.
	 */
	private boolean getInitData(){
		Intent intent = getActivity().getIntent();
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			sectionId = bundle.getLong("ExpertSectionId", 0);
			hosAreaId = bundle.getLong("DutyOfficeHosAreaId", 0);
			isFromNavi = bundle.getBoolean("ExpertIsFromNavi",false);
            // 导诊中心
            searchTitle = bundle.getString("searchDeptName", null);
            searchDept = bundle.getLong("searchDept", 0);
		}
        // Passes with any non-zero section id, or on the guide path when the department name is
        // non-empty and the department id is non-zero. Example: sectionId 0, isFromNavi true,
        // searchTitle "Cardiology", searchDept 7 gives true; the same with searchDept 0 gives
        // false.
        if (sectionId != 0 || (isFromNavi && searchTitle != null && !"".equals(searchTitle) && searchDept != 0)) {
            return true;
        }else {
            return false;
        }
	}

	/**
	 * Called after the model has taken the new page, so getShowedItems already includes it when
	 * the adapter list is replaced.
	 */
	protected void doSuccessEvent() {
		mAdapter.setList(pageListDataModel.getShowedItems());
		mAdapter.notifyDataSetChanged();
		expertListLv.stopPullRefresh();
		expertListLv.setResultSize(pageListDataModel.getShowedItems().size());
		// A result with zero doctors still counts as success but shows the "no experts in this
		// section" toast.
		if ((!(pageListDataModel.getShowedItems().size() > 0))) {
			showToast("科室没有专家");
		}
	}

	protected void doFailEvent() {
		showToast("加载失败");
	}

	private void initListView() {
		mAdapter = new PagedListViewDataAdapter<>(
				new OfficeDocListFragmentClosure5(this, ImageUtil.getDoctorDisplayOptions(false, android.R.color.transparent)));
		expertListLv.setOnItemClickListener(new OfficeDocListFragmentClosure6(this));
		// The model wraps both the adapter and the list view, so it is built after the adapter and
		// before the list view gets that adapter.
		pageListDataModel = new PagedListDataModel<>(mAdapter, this,expertListLv);
		expertListLv.setAdapter(mAdapter);
	}

	@Override
	public void loadData(int curPage, int pageSize, boolean isClearLastData) {
		// isRefresh is decided from the items already shown, before the request goes out. Example
		// with pageSize 10: 20 shown gives 20 % 10 = 0, so true; 25 shown gives false; none shown
		// keeps the default true.
		boolean isRefresh = true;
		if (pageListDataModel.getShowedItems().size() > 0) {
			if (pageListDataModel.getShowedItems().size() % pageSize == 0) {
				isRefresh = true;
			} else {
				isRefresh = false;
			}
		}
		// Sends section id and hospital area id as strings, the title spinner's key, the page
		// index and size, the department spinner's key and searchDept; the result goes to
		// OfficeDocListFragmentClosure8, which carries the isRefresh value worked out above.
		DepAPI.getInstance().getDoctortList(String.valueOf(sectionId),offExpertSpnTitle.getSelectedKey(),String.valueOf(hosAreaId)
				,curPage,pageSize,offExpertSpnDept.getSelectedKey(),searchDept
				,new OfficeDocListFragmentClosure8(this,isRefresh));
	}

	/**
	 * The answer is handled by OfficeDocListFragmentClosure, which fills the department spinner.
	 */
	private void initSectionListSpinner() {
		// 科室查询--DepAPI
		DepAPI.getInstance().offList(new OfficeDocListFragmentClosure(this));
	}

	private void initTitleSpinner() {
		// The answer is handled by OfficeDocListFragmentClosure2, which fills the title spinner.
		DepAPI.getInstance().getDoctorTitle(new OfficeDocListFragmentClosure2(this));
	}

	/** 初始化筛选框 */
	private void initSpinner() {
		// 初始化职称筛选框
		initTitleSpinner();
		// 初始化通用科室筛选框
		List<CustomSpinnperItem> spn = new ArrayList<CustomSpinnperItem>();
		// Default first entry, built from the section id and hospital area id.
		CustomSpinnperItem firstItem = LoginCompat.getCustomSpinnperItem(sectionId, hosAreaId);
		if(isFromNavi){
			// 有专家 显示专家科室名称
			List<HosDoctorListPageDocRes> docList = pageListDataModel.getShowedItems();
			// On the guide path the first entry switches to the guide department only when doctors
			// are already shown and searchDept is non-zero; otherwise it stays the section entry.
			if(docList.size() > 0 && searchDept != 0){
				firstItem = LoginCompat.getCustomSpinnperItem(searchDept, hosAreaId);
			}else{
				firstItem = LoginCompat.getCustomSpinnperItem(sectionId, hosAreaId);
			}
		}
		spn.add(firstItem);
		// 只显示点击的科室
		CustomSpinnperItem offItem = LoginCompat.getCustomSpinnperItem(sectionId, hosAreaId);
		// The second entry is always the section the page was opened with.
		spn.add(offItem);
		// Selection starts at index 0, the first entry; a later change reloads the list through
		// OfficeDocListFragmentClosure3.
		offExpertSpnDept.setDataSetAdapter(spn, 0L, null,
				new OfficeDocListFragmentClosure3(this));
		offExpertSpnDept.setVisibility(View.VISIBLE);
		officeFilterDivide.setVisibility(View.VISIBLE);
	}
}
