/*
 * Receives one page of doctors, passes it with the total count to the fragment's paging model,
 * then asks the fragment to redraw. A null response or a failed request shows the load-failure
 * toast.
 */
package com.wellebex.office.v1.fragment;

import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosExpertListPageRes;

import java.util.List;

class OfficeDocListFragmentClosure8 implements IHttpRequestListener<HosExpertListPageRes> {
    final OfficeDocListFragment fragment;
    /**
     * Worked out in loadData before the request was sent, not from this response.
     */
    final boolean isRefresh;

    OfficeDocListFragmentClosure8(OfficeDocListFragment thisFragment, boolean isRefresh){
        fragment = thisFragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onFail(String code, String message) {
    	fragment.doFailEvent();
    }

    @Override
    public void onSuccess(HosExpertListPageRes res, List<HosExpertListPageRes> list, String message) {
        if(null == res){
            // 返回数据为空
        	fragment.doFailEvent();
        }else{
        	// The model must take the page before doSuccessEvent, because doSuccessEvent reads
        	// getShowedItems to fill the adapter and count results.
        	OfficeDocListFragment.access$1300(fragment).loadMoreData(isRefresh, res.getList(), res.getTotal());
        	fragment.doSuccessEvent();
        }
    }
}
