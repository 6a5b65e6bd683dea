/*
 * Receives a RechargeBalanceRes result for a RechargeCardPayActivity. onSuccess gets the response,
 * its list and message, and onFail gets an error number and message.
 */
package com.wellebex.cardrecharge.v1.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.wellebex.cardrecharge.R;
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
    public void onFail(String errorNo, String message) {
        activity.dismissLoadingDialog();
        RechargeCardPayActivity.access$000(activity);
        RechargeCardPayActivity.access$100(activity, RechargeCardPayActivity.access$300())
                .setOnClickListener(new CardPayBalanceClickListener(this));
    }

    @Override
    public void onSuccess(RechargeBalanceRes response, List<RechargeBalanceRes> responseList, String message) {
        activity.dismissLoadingDialog();
        RechargeCardPayActivity.access$000(activity);
        RechargeCardPayActivity.access$100(activity, RechargeCardPayActivity.access$200());
        RechargeCardPayActivity.access$500(activity, response);
        if (RechargeCardPayActivity.access$1000(activity)) {
            // 余额不足, 提示去充值
            new MaterialDialog.Builder(activity)
                    .content(R.string.card_pay_short)
                    .positiveText(R.string.card_recharge_recharge)
                    .negativeText(android.R.string.cancel)
                    .callback(new CardPayDialogPositiveCallback(this))
                    .show();
        }
    }
}
