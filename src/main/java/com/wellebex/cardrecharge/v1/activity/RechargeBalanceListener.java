/*
 * Receives a RechargeBalanceRes request result for a RechargeActivity. onSuccess gets the parsed
 * response, the list form and message, and onFail gets an error number and message.
 */
package com.wellebex.cardrecharge.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.recharge.RechargeBalanceRes;

import java.util.List;

class RechargeBalanceListener implements IHttpRequestListener<RechargeBalanceRes>
{
    static {
        fixHelper.fixfunc(new int[]{3337, 3338, 3339});
    }

    /**
     * Package-private and final, so RechargeBalanceClickListener, which holds this listener, can
     * reach the activity through it.
     */
    final RechargeActivity activity;

    RechargeBalanceListener(RechargeActivity recActivity) {
        this.activity = recActivity;
    }

    @Override
    public void onFail(String errorNo, String message) {
        activity.dismissLoadingDialog();
        RechargeActivity.access$000(activity);
        RechargeActivity.access$100(activity, RechargeActivity.access$300())
                .setOnClickListener(new RechargeBalanceClickListener(this));
    }

    @Override
    public void onSuccess(RechargeBalanceRes response, List<RechargeBalanceRes> responseList,
                          String message) {
        activity.dismissLoadingDialog();
        RechargeActivity.access$000(activity);
        RechargeActivity.access$100(activity, RechargeActivity.access$200());
        RechargeActivity.access$400(activity, response);
    }
}
