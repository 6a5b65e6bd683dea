/*
 * Request callback for one page of pending records, created for each loadData call together with
 * that call's isRefresh flag. On success it hands the page items and the server total to the
 * PagedListDataModel. On failure it stops the pull refresh, sets the result size to the rows
 * already shown and shows the error message as a toast.
 */
package com.wellebex.selfpay.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingListRes;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingRes;

import java.util.ArrayList;
import java.util.List;

class SelfpayPendingListActivityClosure3 implements IHttpRequestListener {
    final SelfpayPendingListActivity activity;
    final boolean isRefresh;

    static {
        fixHelper.fixfunc(new int[]{6156, 6157, 6158});
    }

    SelfpayPendingListActivityClosure3(SelfpayPendingListActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        SelfpayPendingListActivity.access$300(activity).stopPullRefresh();
        // The result size is set to the adapter's current count, so paging stays at what is
        // loaded; for example, with 30 rows shown and the next page failing, the size stays 30.
        SelfpayPendingListActivity.access$300(activity).setResultSize(SelfpayPendingListActivity.access$200(activity).getCount());
        activity.showShortToast(errorMsg);
    }

    public void onSuccess(SelfpayPendingListRes data, List<SelfpayPendingListRes> list, String msg) {
        // A null page list becomes an empty list, so the model always gets a non-null list along
        // with the total.
        List<SelfpayPendingRes> items = null == data.getList() ? new ArrayList<SelfpayPendingRes>() : data.getList();
        SelfpayPendingListActivity.access$100(activity).loadMoreData(isRefresh, items, data.getTotal());
    }

    /**
     * The untyped overload is the interface method; it casts the data and forwards it to the typed
     * onSuccess.
     */
    @Override
    public void onSuccess(Object data, List list, String msg) {
        onSuccess((SelfpayPendingListRes) data, list, msg);
    }
}
