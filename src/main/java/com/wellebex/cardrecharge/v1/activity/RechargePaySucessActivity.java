/*
 * Shows the result of a completed recharge: amount, time, pay method, order number and card.
 * getBundledata requires six string extras under the keys turnToSucActivity fills, and the page
 * closes if any is missing. The button and the back confirmation both jump to the same two routes
 * and then finish this page.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.router.WellebexCardRechargeRouteConfig;
import com.wellebex.bridge.router.WellebexRealnameRouteConfig;
import com.wellebex.bridge.router.WellebexRoute;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.cardrecharge.R;

public class RechargePaySucessActivity extends WellebexBaseActivity {
    //就诊卡信息
    private String cardNum;
    private String cardName;
    //充值详情
    private String payCost;
    private String payTime;
    private String payWay;
    private String payOrder;

    @InjectView
    private TextView rechargeTvCost;
    @InjectView
    private TextView rechargeTvTime;
    @InjectView
    private TextView rechargeTvMethod;
    @InjectView
    private TextView rechargeTvOrder;
    @InjectView
    private TextView rechargeTvCardNum;
    @InjectView
    private TextView rechargeTvCardType;
    @InjectView
    private View rechargeSucBtn;
    @InjectView
    private CustomNoticeView wellebexNoticeView;
    @InjectView
    private Toolbar wellebexToolBar;

    @Override
    protected int getLayoutId() {
        return R.layout.card_recharge_success_layout;
    }

    @Override
    protected void initLayout() {
        // All six extras must be present; otherwise nothing is shown and the page finishes.
        if (!getBundledata()) {
            finish();
            return;
        }
        // 设置数据
        initViewData();
        // 按钮点击事件
        rechargeSucBtn.setOnClickListener(new RechargePaySucessActivityClosure(this));
        //初始化titlebar
        wellebexToolBar.setTitleTextAppearance(mContext, R.style.card_toolbar_titleStyle);
        wellebexToolBar.setTitle("");
    }

    /**
     * Same two jumps as the success button, so backing out and tapping the button lead to the same
     * place.
     */
    @Override
    protected void backConfirmEvent() {
        //跳到掌上医院首页
        WellebexRoute.jump(WellebexCardRechargeRouteConfig.MAIN_CHANNEL_ACTIVITY, null);
        WellebexRoute.jump(WellebexRealnameRouteConfig.MAIN);
        finish();
    }

    /**
     * 初始化数据
     */
    private void initViewData() {
        // 赋值
        rechargeTvCardNum.setText("*" + cardNum);
        // Values are shown as received, and payCost already carries its two decimals and unit from
        // the pay page.
        rechargeTvCardType.setText(cardName);
        rechargeTvCost.setText(this.payCost);
        rechargeTvTime.setText(this.payTime);
        rechargeTvMethod.setText(this.payWay);
        rechargeTvOrder.setText(this.payOrder);
    }

    /**
     * 初始化bundle数据
     */
    private boolean getBundledata() {
        // Presence is checked on the Bundle but values are read with getStringExtra, so each extra
        // must be stored as a String; a missing key makes this return false, though later keys are
        // still read.
        boolean is = true;
        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                if (bundle.containsKey("cardNum")) {
                    cardNum = intent.getStringExtra("cardNum");
                } else {
                    is = false;
                }
                if (bundle.containsKey("cardName")) {
                    cardName = intent.getStringExtra("cardName");
                } else {
                    is = false;
                }
                if (bundle.containsKey("payCost")) {
                    payCost = intent.getStringExtra("payCost");
                } else {
                    is = false;
                }
                if (bundle.containsKey("payTime")) {
                    payTime = intent.getStringExtra("payTime");
                } else {
                    is = false;
                }
                if (bundle.containsKey("payWay")) {
                    payWay = intent.getStringExtra("payWay");
                } else {
                    is = false;
                }
                if (bundle.containsKey("payOrder")) {
                    payOrder = intent.getStringExtra("payOrder");
                } else {
                    is = false;
                }
            } else {
                is = false;
            }
        } else {
            is = false;
        }
        return is;
    }
}
