/*
 * Shows a protocol document in a web view, using the "protocolUrl" intent extra as its content. If
 * the extra is missing the screen finishes immediately; otherwise the string goes to the web view
 * through setContent. onDestroy tears down the web view and clears both view references before the
 * base class runs.
 */
package com.wellebex.user.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.view.CustomWebView;

public class UserRegisterProtocolActivity extends WellebexBaseActivity {
    @InjectView
    private Toolbar wellebexToolBar;

    private String protocolUrl;

    @InjectView
    private CustomWebView protocolContentWebview;

    @Override
    protected int getLayoutId() {
        return R.layout.netbus_activity_register_protocol;
    }

    @Override
    protected void initLayout() {
        /**set title to default presentTitle*/
        wellebexToolBar.setTitle(R.string.about_protocol);
        wellebexToolBar.setNavigationIcon(R.mipmap.wellebex_cordova_back);
        wellebexToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserRegisterProtocolActivity.this.finish();
            }
        });

        getInitData();
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onDestroy() {
        // The null checks skip cleanup for views that are already cleared.
        if (wellebexToolBar != null) {
            wellebexToolBar.setOnMenuItemClickListener(null);
            wellebexToolBar = null;
        }
        if(protocolContentWebview != null) {
            // Calls the web view's own onDestroy before the reference is dropped.
            protocolContentWebview.onDestroy();
            protocolContentWebview = null;
        }
        super.onDestroy();
    }

    /**
     * Returns true when closing because the URL is missing; initLayout ignores the result. An
     * empty string is not null, so it is still passed to the web view.
     */
    private boolean getInitData() {
        protocolUrl = getIntent().getStringExtra("protocolUrl");

        if (null == protocolUrl) {
            finish();
            return true;
        } else {
            protocolContentWebview.setContent(protocolUrl);
            return false;
        }
    }

}
