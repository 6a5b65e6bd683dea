/*
 * Click listener that keeps an activity and a card id and, on each effective click, passes both,
 * together with true, to the activity's access$1100 method.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.view.View;

import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 就诊卡详情(带服务器时间)的请求: 记住要查的卡, 请求失败后点击失败页面再查一次
 */
class CardPayTimeRequestListener extends OnClickEffectiveListener {
    final RechargeCardPayActivity activity;
    final String patCardId;

    CardPayTimeRequestListener(RechargeCardPayActivity activity, String patCardId) {
        this.activity = activity;
        this.patCardId = patCardId;
    }

    @Override
    public void onClickEffective(View v) {
        RechargeCardPayActivity.access$1100(activity, patCardId, true);
    }
}
