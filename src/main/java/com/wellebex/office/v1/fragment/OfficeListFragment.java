/*
 * Shows a paged list of sections for one hospital area and opens the doctor list for a tapped
 * section. initLayout requires a hospital area id from the launch extras; without one it goes to
 * the location selection page instead. Once the adapter and PagedListDataModel are built, the
 * model calls loadData here for each page, and OfficeListFragmentClosure3 hands each result back
 * to it.
 */
package com.wellebex.office.v1.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.netbus.v1.request.DepAPI;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;
import com.wellebex.office.R;
import com.wellebex.office.v1.activity.SelectionOfLocationActivity;
import com.wellebex.office.v1.listener.IOfficeListListener;

/**
 * 科室列表页面
 */
public class OfficeListFragment extends WellebexBaseFragment implements PagedListDataModel.PagedListDataHandler {

	@InjectView
	private RefreshAndMoreListView officeLv;
    private PagedListViewDataAdapter<HosOffListRes> dataAdapter;

	/**
	 * Declared but never assigned here, so its accessor returns null unless it is set elsewhere.
	 */
	private IOfficeListListener offListListener;
    private PagedListDataModel<HosOffListRes> dataModel;
    /**
     * Zero means no area was passed, which getInitData treats as missing.
     */
    private long hosAreaId = 0;

    public OfficeListFragment() {

    }

    /**
     * Static accessors that let the listener classes in this package read private fields.
     */
    static IOfficeListListener access$000(OfficeListFragment fragment) {
        return fragment.offListListener;
    }

    static PagedListDataModel access$100(OfficeListFragment fragment) {
        return fragment.dataModel;
    }

    static PagedListViewDataAdapter access$200(OfficeListFragment fragment) {
        return fragment.dataAdapter;
    }

    static RefreshAndMoreListView access$300(OfficeListFragment fragment) {
        return fragment.officeLv;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fcom_listview;
    }

    @Override
    protected void initLayout() {
        setHeadMiddleText(getResources().getString(R.string.office_list_title));
        if (getInitData()) {
            initShowView();
        } else {
            // With no area id, the location selection page opens and this screen closes, so
            // nothing is loaded.
            Intent i = new Intent(getActivity(), SelectionOfLocationActivity.class);
            startActivity(i);
            getActivity().finish();
        }
    }

    private boolean getInitData(){
        Intent intent = getActivity().getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            hosAreaId = bundle.getLong("DutyOfficeHosAreaId", 0);
        }

        // Example: extras with area id 3 give true; a missing bundle or an id of 0 gives false.
        if (hosAreaId == 0) {
            return false;
        }else{
            return true;
        }
    }

    private void initShowView() {

        // Order matters: the model wraps the adapter and list view, so both exist before it is
        // built, and loadData runs last.
        dataAdapter = new PagedListViewDataAdapter<HosOffListRes>(new OfficeListFragmentClosure(this));
        officeLv.setOnItemClickListener(new OfficeListFragmentClosure2(this));
        dataModel = new PagedListDataModel<HosOffListRes>(dataAdapter, this, officeLv);
        officeLv.setAdapter(dataAdapter);
        dataModel.loadData();
    }

    @Override
    public void loadData(int curPage, int pageSize, boolean isClearLastData) {
        // Decided from the items already shown: with pageSize 10, 30 shown gives true and 34 gives
        // false; an empty list keeps true.
        boolean isRefresh = true ;
        if(dataModel.getShowedItems().size() > 0){
            if(dataModel.getShowedItems().size()%pageSize==0){
                isRefresh = true ;
            }else{
                isRefresh = false ;
            }
        }
        // The area id goes to the server as a string; the result and the isRefresh flag go to
        // OfficeListFragmentClosure3.
        DepAPI.getInstance().hosOfficeQry(String.valueOf(hosAreaId), curPage,pageSize, new OfficeListFragmentClosure3(this, isRefresh));
    }
}
