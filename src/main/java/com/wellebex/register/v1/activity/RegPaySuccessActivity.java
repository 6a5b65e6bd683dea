/*
 * Shows a registration payment receipt. The toolbar's back arrow closes the page, and one
 * formatted line is built from the four intent extras.
 */
package com.wellebex.register.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;

/**
 * 挂号支付成功：RegSuccessPayActivity.turnToPaySucActivity 打开，显示就诊人、支付方式、金额与时间
 */
public class RegPaySuccessActivity extends WellebexBaseActivity {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private TextView regTvSuccessInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_reg_pay_success_activity;
    }

    @Override
    protected void initLayout() {
        wellebexToolBar.setTitle(R.string.wellebex_reg_pay_success_title);
        wellebexToolBar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        wellebexToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The extra keys must match those the opening screen puts. A missing cost reads as 0, and
        // a missing string extra reads as null.
        regTvSuccessInfo.setText(getString(R.string.wellebex_reg_pay_success_info, getIntent().getStringExtra("patName"),
                getIntent().getStringExtra("payChannel"), getIntent().getDoubleExtra("cost", 0),
                getIntent().getStringExtra("payTime")));
    }
}
