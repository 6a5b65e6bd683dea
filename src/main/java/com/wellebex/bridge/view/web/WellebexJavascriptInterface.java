/*
 * A base object holding the activity and the CustomWebView that a JavaScript bridge works with,
 * both set through setters. onDestroy tears down the web view if one was given and does nothing
 * otherwise.
 */
package com.wellebex.bridge.view.web;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.bridge.view.CustomWebView;

public class WellebexJavascriptInterface {
    protected WellebexBaseActivity mParent;

    protected CustomWebView customWebView;

    public void setContext(WellebexBaseActivity _mContext) {
        this.mParent = _mContext;
    }

    public void setCustomWebView(CustomWebView customWebView) {
        this.customWebView = customWebView;
    }

    public void onDestroy() {
        if (this.customWebView != null) {
            customWebView.onDestroy();
        }
    }

}
