/*
 * A WebViewClient base that CustomWebView.setWebViewClient links to its view and context. It keeps
 * every link inside the same WebView and cancels any page with a certificate error. For file
 * inputs, openFileChooser stores the page's callback and starts a system chooser. The host
 * activity must pass its results to onActivityResult, which delivers the file and clears the
 * callback.
 */
package com.wellebex.bridge.view.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wellebex.bridge.view.CustomWebView;

public class WellebexWebViewClient extends WebViewClient {

	protected CustomWebView customWebView;
	protected Context context;
	protected WellebexJavascriptInterface javaScriptInterface;
	/** The page's file input that waits for the file chosen in openFileChooser */
	protected ValueCallback<Uri> uploadMessage;

	public static final int FILE_CHOOSER_REQUEST_CODE = 0x0F1C;
	
	public void setContext(Context context) {
		this.context = context;
	}

	public void setJavascriptInterface(WellebexJavascriptInterface javaScriptInterface) {
		this.javaScriptInterface = javaScriptInterface;
	}

	public void setCustomWebView(CustomWebView customWebView) {
		this.customWebView = customWebView;
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg) {
		this.openFileChooser(uploadMsg, "");
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
		this.openFileChooser(uploadMsg, acceptType, "");
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
		uploadMessage = uploadMsg;
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType(TextUtils.isEmpty(acceptType) ? "*/*" : acceptType);
		((Activity) context).startActivityForResult(Intent.createChooser(intent, null), FILE_CHOOSER_REQUEST_CODE);
	}

	/**
	 * Hands the chosen file (null when none) to the page's file input; the host activity passes its results on here.
	 * @return whether the result was the file chooser's
	 */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results with other request codes, or that arrive when no file input is waiting, are left
		// for the caller.
		if (requestCode != FILE_CHOOSER_REQUEST_CODE || uploadMessage == null) {
			return false;
		}
		uploadMessage.onReceiveValue(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
		// Clearing the callback means a repeated result for the same code returns false.
		uploadMessage = null;
		return true;
	}


	@Override
	public void onPageFinished(WebView view, String url) {

		// Only below Jelly Bean, after each page finishes, the html element's inner markup is
		// passed to getContent on the window.WellebexWebView object.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			view.loadUrl("javascript:window.WellebexWebView.getContent(document.getElementsByTagName('html')[0].innerHTML);");
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {

	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Every link is loaded in this same WebView, and returning true tells the WebView not to
		// handle it itself.
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler,	SslError error) {
		// Cancelling stops the load of any page with a certificate error.
		handler.cancel();
	}

	public void onDestroy() {

	}
}
