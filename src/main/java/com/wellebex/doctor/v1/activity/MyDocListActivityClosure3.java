/*
 * Callback for one page of the followed-doctor list. On success it gives the model the refresh
 * flag, the page items and the total, redraws the adapter and stops the pull indicator. On failure
 * it stops the indicator and shows a toast.
 */
package com.wellebex.doctor.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosMyDocListPageRes;

import java.util.List;

/**
 * 我的医生列表请求回调
 */
class MyDocListActivityClosure3 implements IHttpRequestListener<HosMyDocListPageRes> {

    static {
        fixHelper.fixfunc(new int[]{4776, 4777, 4778});
    }

    @Override
    public void onSuccess(HosMyDocListPageRes myDocListPageRes, List<HosMyDocListPageRes> myDocListPageResList, String message) {
        // The flag recorded when the request was made tells the model how to merge this page, and
        // total lets it judge whether more pages remain.
        MyDocListActivity.access$000(activity).loadMoreData(isRefresh, myDocListPageRes.getList(), myDocListPageRes.getTotal());
        MyDocListActivity.access$100(activity).notifyDataSetChanged();
        MyDocListActivity.access$200(activity).stopPullRefresh();
    }

    @Override
    public void onFail(String errorCode, String msg) {
        // The indicator is stopped on failure too, so a failed pull does not leave the list
        // spinning.
        MyDocListActivity.access$200(activity).stopPullRefresh();
        activity.showShortToast(msg);
    }

    final MyDocListActivity activity;
    final boolean isRefresh;

    MyDocListActivityClosure3(MyDocListActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }
}
