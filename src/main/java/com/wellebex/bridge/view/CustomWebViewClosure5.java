/*
 * The HttpClient listener for a CustomWebView.loadUrl call with parameters. Success renders the
 * response body, and failure passes the original url and parameters to the fail handling so a
 * retry repeats the same request.
 */
package com.wellebex.bridge.view;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class CustomWebViewClosure5 implements IHttpRequestListener<String> {
    
    final CustomWebView customWebView;
    final String url;
    final BaseJSONObject param;
    
    CustomWebViewClosure5(CustomWebView customWebView, String url, BaseJSONObject param)
    {
        this.customWebView = customWebView;
        this.url = url;
        this.param = param;
    }
    
    @Override
    public void onSuccess(String response, List<String> list, String requestUrl)
    {
        // The request URL reported by the client, not the stored url, becomes the base for
        // relative links.
        customWebView.loadDataWithBaseURL(requestUrl, response);
    }
    
    @Override
    public void onFail(String code, String message)
    {
        CustomWebView.access$300(customWebView, url, param);
    }
}
