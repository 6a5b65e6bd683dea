/*
 * Handles the answer to the recharge-history request for RechargeListActivity. Both outcomes end
 * the progress indicator first. Success then shows either the empty view or the success view with
 * the records, and failure shows the fail view with a click-to-retry listener.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.view.View;

import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.recharge.RechargePageListRes;

import java.util.List;

/**
 * 充值记录请求回调
 */
class RechargeListActivityClosure implements IHttpRequestListener<RechargePageListRes> {
    final RechargeListActivity activity;

    RechargeListActivityClosure(RechargeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(RechargePageListRes res, List<RechargePageListRes> list, String msg) {
        RechargeListActivity.access$000(activity);
        // A null response, a null list and an empty list all count as no records.
        if (null == res || null == res.getList() || res.getList().size() <= 0) {
            RechargeListActivity.access$200(activity, RechargeListActivity.access$100());
            return;
        }
        RechargeListActivity.access$400(activity, RechargeListActivity.access$300());
        RechargeListActivity.access$500(activity, res.getList());
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        RechargeListActivity.access$600(activity);
        View failView = RechargeListActivity.access$900(activity, RechargeListActivity.access$800());
        // The retry listener is attached only when a fail view was returned.
        if (null != failView) {
            failView.setOnClickListener(new RechargeListActivityClosure1x1(this));
        }
    }
}
