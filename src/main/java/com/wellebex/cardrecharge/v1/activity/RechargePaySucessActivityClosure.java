/*
 * Success-page button handler: it jumps to the main channel route and then to the real-name main
 * route, the same pair backConfirmEvent uses, and finishes the success page.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.view.View;

import com.wellebex.bridge.router.WellebexCardRechargeRouteConfig;
import com.wellebex.bridge.router.WellebexRealnameRouteConfig;
import com.wellebex.bridge.router.WellebexRoute;
import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 充值成功页面按钮点击
 */
class RechargePaySucessActivityClosure extends OnClickEffectiveListener {
    final RechargePaySucessActivity activity;

    RechargePaySucessActivityClosure(RechargePaySucessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickEffective(View v) {
        //跳转个人中心
        WellebexRoute.jump(WellebexCardRechargeRouteConfig.MAIN_CHANNEL_ACTIVITY, null);
        //跳到掌上医院首页
        WellebexRoute.jump(WellebexRealnameRouteConfig.MAIN);
        // Finished so the success page is not left in the back stack.
        activity.finish();
    }
}
