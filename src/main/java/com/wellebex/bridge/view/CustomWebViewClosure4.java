/*
 * The chrome client that CustomWebView.setWebChromeClient installs in place of the
 * progress-driving one. Each callback it overrides is forwarded to the wrapped
 * WellebexWebChromeClient, and that client's answer is returned. Callbacks it does not override,
 * such as file choosing or console messages, get plain WebChromeClient behavior, so overriding
 * them in the wrapped client has no effect.
 */
package com.wellebex.bridge.view;

import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.wellebex.bridge.view.web.WellebexWebChromeClient;

class CustomWebViewClosure4 extends WebChromeClient {
    
    final CustomWebView customWebView;
    final WellebexWebChromeClient webChromeClient;
    
    CustomWebViewClosure4(CustomWebView customWebView, WellebexWebChromeClient webChromeClient)
    {
        super();
        this.customWebView = customWebView;
        this.webChromeClient = webChromeClient;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress)
    {
        // Progress is only forwarded here, so CustomWebView's own progress bar stops updating once
        // this client is installed.
        webChromeClient.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title)
    {
        webChromeClient.onReceivedTitle(view, title);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed)
    {
        webChromeClient.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon)
    {
        webChromeClient.onReceivedIcon(view, icon);
    }

    @Override
    public void onRequestFocus(WebView view)
    {
        webChromeClient.onRequestFocus(view);
    }

    @Override
    public void onCloseWindow(WebView window)
    {
        webChromeClient.onCloseWindow(window);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result)
    {
        // For the JavaScript dialog callbacks, a true return tells the WebView that the wrapped
        // client handles the dialog and will confirm or cancel result itself.
        return webChromeClient.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result)
    {
        return webChromeClient.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result)
    {
        return webChromeClient.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result)
    {
        return webChromeClient.onJsBeforeUnload(view, url, message, result);
    }
}
