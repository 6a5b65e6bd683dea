/*
 * Receives one page of sections and passes it with the total count to the fragment's paging model;
 * a null response or a failed request shows a load-failure note in the page title area.
 */
package com.wellebex.office.v1.fragment;

import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffPagedRes;

import java.util.List;

class OfficeListFragmentClosure3 implements IHttpRequestListener<HosOffPagedRes> {
	final OfficeListFragment fragment;
	final boolean isRefresh;
	
    OfficeListFragmentClosure3(OfficeListFragment thisFragment, boolean isRefresh){
        fragment = thisFragment;
        this.isRefresh = isRefresh;
    }

	@Override
	public void onSuccess(HosOffPagedRes res, List<HosOffPagedRes> list, String message) {
        if(res != null){
        	// The isRefresh value passed on was fixed in loadData when the request went out.
        	OfficeListFragment.access$100(fragment).loadMoreData(isRefresh, res.getList(), res.getTotal());
        }else{
        	// Unlike the doctor list, failure here shows a page title tip, not a toast.
        	fragment.showPageTitleTip("加载失败");
        }

	}

	@Override
	public void onFail(String code, String message) {
		fragment.showPageTitleTip("加载失败");
	}
	
}
