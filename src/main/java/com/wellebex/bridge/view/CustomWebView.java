/*
 * A FrameLayout that wraps one WebView and adds a top progress bar and an optional fail view.
 * Pages load straight into the WebView, or through HttpClient when a parameter object is given. An
 * HttpClient response is shown with loadDataWithBaseURL, and a failure swaps the WebView for a
 * fail view that retries the same request on tap. initWebView runs from both constructors and
 * creates customWebView, which every other method uses.
 */
package com.wellebex.bridge.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.bridge.R;
import com.wellebex.bridge.view.web.WellebexWebChromeClient;
import com.wellebex.bridge.view.web.WellebexWebViewClient;
import com.wellebex.net.http.HttpClient;

import java.util.HashMap;

public class CustomWebView extends FrameLayout {

    /**
     * Created once in initWebView and non-null from then on. It is a CustomWebViewClosure when
     * built from XML attributes, otherwise a CustomWebViewClosure2.
     */
    private WebView customWebView;

    private WellebexWebViewClient webViewClient = null;

    /**
     * Extra request headers handed to HttpClient.sendRequest. It stays null until setHeader is
     * called and is not used for direct WebView loads.
     */
    private HashMap<String, String> header = null;

    /**
     * When false, a failed HttpClient load leaves the WebView visible instead of showing the fail
     * view.
     */
    private boolean useFailView = true;

    private View failView;

    private ProgressBar progressBar;

    private View progressView;

    private String originalUrl;

    /**
     * Package-level static accessors that let the CustomWebViewClosure helper classes reach this
     * view's private members.
     */
    static void access$000(CustomWebView webView, int startProgress, int endProgress) {
        webView.resetProgressBar(startProgress, endProgress);
    }

    static ProgressBar access$100(CustomWebView webView) {
        return webView.progressBar;
    }

    static View access$200(CustomWebView webView) {
        return webView.progressView;
    }

    static void access$300(CustomWebView webView, String url, BaseJSONObject param) {
        webView.doFailEvent(url, param);
    }

    public CustomWebView(Context context) {
        super(context);
        initWebView(null);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView(attrs);
    }

    public void setWebViewClient(WellebexWebViewClient webViewClient) {
        // A null client is ignored, so the previous one stays. The client receives this view and
        // its context, and openFileChooser later casts that context to Activity.
        if (webViewClient != null) {
            this.webViewClient = webViewClient;
            webViewClient.setCustomWebView(this);
            webViewClient.setContext(getContext());
            this.customWebView.setWebViewClient(webViewClient);
        }
    }

    public void setHeader(HashMap<String, String> header) {
        this.header = header;
    }

    public void setUseFailView(boolean useFailView) {
        this.useFailView = useFailView;
    }

    private void doFailEvent(final String url, final BaseJSONObject param) {
        if (useFailView) {
            customWebView.setVisibility(GONE);
            // The fail view is inflated and added only on the first failure; later failures reuse
            // it and just show it again.
            if (failView == null) {
                failView = LayoutInflater.from(getContext()).inflate(R.layout.base_web_fail, this, false);
                this.addView(failView, new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
            }
            // Retry loads the request that failed last
            failView.setOnClickListener(new CustomWebViewClosure6(this, url, param));
            failView.setVisibility(VISIBLE);
        } else {
            // With the fail view turned off, a failure only makes sure the WebView stays visible.
            customWebView.setVisibility(VISIBLE);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSetting() {
        final WebSettings settings = getWebViewSetting();
        // These settings turn JavaScript on and stop scripts from opening windows. GBK becomes the
        // default encoding for pages that declare none, and the cache is not used, so every load
        // goes to the network.
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setDefaultTextEncodingName("GBK");
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    private void resetProgressBar(int startProgress, int endProgress) {
        if (progressBar == null) {
            return;
        }
        // The order matters: the bar is filled to endProgress, hidden, then set back to
        // startProgress so the next page starts from there. A missing bar makes this a no-op.
        progressBar.setProgress(endProgress);
        progressBar.setVisibility(GONE);
        progressBar.setProgress(startProgress);
    }

    private void initWebView(AttributeSet attributeSet) {
        // XML attributes go to the WebView constructor that takes them; the code-only constructor
        // passes null here.
        if (attributeSet != null) {
            customWebView = new CustomWebViewClosure(this, getContext(), attributeSet);
        } else {
            customWebView = new CustomWebViewClosure2(this, getContext());
        }
        customWebView.setBackgroundColor(Color.TRANSPARENT);
        customWebView.setWebChromeClient(new CustomWebViewClosure3(this));
        // Index 0 keeps the WebView beneath children added later, such as the fail view.
        addView(customWebView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

        initWebViewSetting();
        // This block is skipped in the layout editor preview. With null attributes the defaults
        // apply: useProgress is true and progressStyle is -1, so base_progress is inflated.
        if (!isInEditMode()) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.WebView);

            if (typedArray.getBoolean(R.styleable.WebView_useProgress, true)) {
                int resId = typedArray.getResourceId(R.styleable.WebView_progressStyle, -1);
                if (resId != -1) {
                    progressBar = (ProgressBar) LayoutInflater.from(getContext()).inflate(resId, customWebView, false);
                } else {
                    progressBar = (ProgressBar) LayoutInflater.from(getContext()).inflate(R.layout.base_progress, customWebView, false);
                }
                progressBar.setVisibility(GONE);
                // The bar lives inside the web view and follows its scroll position
                customWebView.addView(progressBar, new AbsoluteLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0));
            }
            typedArray.recycle();
        }
    }

    public void setWebChromeClient(WellebexWebChromeClient webChromeClient) {
        if (webChromeClient == null) {
            return;
        }
        // This replaces the built-in client that drives the progress bar, so from then on progress
        // goes only to the given client. A null client leaves the built-in one in place.
        customWebView.setWebChromeClient(new CustomWebViewClosure4(this, webChromeClient));
    }

    public void loadUrl(String url) {
        loadUrl(url, null);
    }

    public void loadUrl(final String url, final BaseJSONObject param) {
        // Any earlier fail view is hidden and the WebView shown before each load, so a retry
        // starts from a clean state.
        if (failView != null) {
            failView.setVisibility(GONE);
        }
        customWebView.setVisibility(VISIBLE);
        if (param != null) {
            // The parameter object names the HTTP method under "method", with GET used when it is
            // empty or absent, and holds the request body under "param".
            String method = param.optString("method");
            if (TextUtils.isEmpty(method)) {
                method = "GET";
            }
            HttpClient.sendRequest(method, url, param.optJSONObject("param"), new CustomWebViewClosure5(this, url, param), header
            );
        } else {
            customWebView.loadUrl(url);
        }
    }

    /**
     * Shows the page at url, fetched through HttpClient (GET, with the header map); when it fails the fail view offers a retry.
     */
    public void setContent(String url) {
        loadUrl(url, new BaseJSONObject());
    }

    public void loadData(String data) {
        customWebView.loadData(data, "text/html; charset=UTF-8", null);
    }

    public void loadDataWithBaseURL(String requestUrl, String data) {
        String mimeType = "text/html";
        String encoding = "utf-8";
        // Using the request URL as the base lets relative links and resources in data resolve
        // against it.
        customWebView.loadDataWithBaseURL(requestUrl, data, mimeType, encoding, null);
    }

    public boolean canGoBack() {
        return customWebView.canGoBack();
    }

    public void reload() {
        customWebView.reload();
    }

    public WebSettings getWebViewSetting() {
        return customWebView.getSettings();
    }

    public void onDestroy() {
        // History is cleared before destroy, and the WebView must not be used after this call.
        if (customWebView != null) {
            customWebView.clearHistory();
            customWebView.freeMemory();
            customWebView.destroy();
        }
    }

    public WebView getWebView() {
        return customWebView;
    }

    public void loadNorUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            // A second load of the same normalized URL in a row is skipped, because only
            // loadNorUrl updates originalUrl.
            if (!url.equals(this.originalUrl)) {
                this.loadUrl(url);
                this.originalUrl = url;
            }
        }
    }

}
