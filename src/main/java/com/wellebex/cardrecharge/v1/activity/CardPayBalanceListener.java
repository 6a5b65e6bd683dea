/*
 * Receives a RechargeBalanceRes result for a RechargeCardPayActivity. onSuccess gets the response,
 * its list and cpVersion, and onFail gets an error number and message.
 */
package com.wellebex.cardrecharge.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.recharge.RechargeBalanceRes;

import java.util.List;

class CardPayBalanceListener implements IHttpRequestListener<RechargeBalanceRes>
{
    static {
        fixHelper.fixfunc(new int[]{7, 8, 9});
    }

    /**
     * Package-private and final, so CardPayDialogPositiveCallback and CardPayBalanceClickListener
     * can reach the activity through it.
     */
    final RechargeCardPayActivity activity;

    CardPayBalanceListener(RechargeCardPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFail(String errorNo, String message) ;

    @Override
    public native void onSuccess(RechargeBalanceRes response, List<RechargeBalanceRes> responseList, String cpVersion) ;
}
