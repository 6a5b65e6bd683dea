/*
 * The click listener on the fail view, which repeats the failed load by calling loadUrl with the
 * same url and parameter object. That call also hides the fail view again.
 */
package com.wellebex.bridge.view;

import android.view.View;

import com.wellebex.abs.param.BaseJSONObject;

class CustomWebViewClosure6 implements View.OnClickListener {
    
    final CustomWebView customWebView;
    final String url;
    final BaseJSONObject param;
    
    CustomWebViewClosure6(CustomWebView customWebView, String url, BaseJSONObject param)
    {
        this.customWebView = customWebView;
        this.url = url;
        this.param = param;
    }

    @Override
    public void onClick(View v)
    {
        customWebView.loadUrl(url, param);
    }
}
