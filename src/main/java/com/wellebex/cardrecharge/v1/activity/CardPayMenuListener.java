/*
 * A Toolbar menu-item listener bound to a RechargeCardPayActivity. Its only method,
 * onMenuItemClick, returns whether the item was handled.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;
import com.wellebex.cardrecharge.v1.constants.IntentConstant;

class CardPayMenuListener implements Toolbar.OnMenuItemClickListener
{
    static {
        fixHelper.fixfunc(new int[]{197, 1});
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // 充值记录
        Intent intent = new Intent(activity, RechargeListActivity.class);
        intent.putExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_ID, RechargeCardPayActivity.access$800(activity));
        intent.putExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_ID, RechargeCardPayActivity.access$900(activity));
        activity.startActivity(intent);
        return true;
    }

    CardPayMenuListener(RechargeCardPayActivity activity) {
        this.activity = activity;
    }

    final RechargeCardPayActivity activity;
}
