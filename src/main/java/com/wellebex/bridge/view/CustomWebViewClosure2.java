/*
 * The WebView that CustomWebView uses when built without XML attributes. It keeps the progress bar
 * at the scroll offset exactly as CustomWebViewClosure does.
 */
package com.wellebex.bridge.view;

import android.content.Context;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

class CustomWebViewClosure2 extends WebView {
    
    final CustomWebView customWebView;
    
    CustomWebViewClosure2(CustomWebView customWebView, Context context)
    {
        super(context);
        this.customWebView = customWebView;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        ProgressBar progressBar = CustomWebView.access$100(customWebView);
        // For example, scrolling down to t = 300 places the bar at y = 300, the top of what is on
        // screen.
        if (progressBar != null && progressBar.getLayoutParams() instanceof AbsoluteLayout.LayoutParams)
        {
            AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
            layoutParams.x = l;
            layoutParams.y = t;
            progressBar.setLayoutParams(layoutParams);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
