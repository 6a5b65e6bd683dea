/*
 * The default chrome client of CustomWebView, which animates the progress bar while a page loads
 * and hides it once loading is far enough along. WebView reports progress from 0 to 100, and it is
 * scaled by 100 for the bar.
 */
package com.wellebex.bridge.view;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

class CustomWebViewClosure3 extends WebChromeClient {
    
    final CustomWebView customWebView;
    
    CustomWebViewClosure3(CustomWebView customWebView)
    {
        super();
        this.customWebView = customWebView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress)
    {
        ProgressBar progressBar = CustomWebView.access$100(customWebView);
        if (progressBar == null)
            return;
        // Below 80 the bar is shown and animated over 100 ms from its current value, so
        // newProgress 50 animates it to 5000.
        if(newProgress < 80)
        {
            if(!progressBar.isShown())
                progressBar.setVisibility(View.VISIBLE);
            progressBar.setAlpha(1.0F);
            ObjectAnimator progress = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), newProgress * 100);
            progress.setInterpolator(new DecelerateInterpolator());
            progress.setDuration(100);
            progress.start();
        } else
        {
            // At 80 or above the bar finishes and resets: newProgress 85 sets it to 8500, hides
            // it, then sets it back to 0 for the next page.
            CustomWebView.access$000(customWebView, 0, 100 * newProgress);
        }
    }
}
