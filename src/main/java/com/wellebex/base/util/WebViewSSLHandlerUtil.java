/*
 * Maps a WebView SslError code to the id of a string resource describing that certificate error.
 */
package com.wellebex.base.util;

import android.net.http.SslError;

import com.wellebex.R;

/**
 * webview ssl证书错误提示信息
 */
public class WebViewSSLHandlerUtil {

    public static int getSSLErrorMsg(int error) {

        // Codes not listed below return 0, which is not a valid resource id; passing it to
        // getString throws Resources.NotFoundException, so callers should check for 0 first.
        int errMsg = 0;
        switch (error) {
            case SslError.SSL_NOTYETVALID:
                errMsg = R.string.wellebex_webview_ssl_notyetvalid;
                break;
            case SslError.SSL_EXPIRED:
                errMsg = R.string.wellebex_webview_ssl_expired;
                break;
            case SslError.SSL_IDMISMATCH:
                errMsg = R.string.wellebex_webview_ssl_idmismatch;
                break;
            case SslError.SSL_UNTRUSTED:
                errMsg = R.string.wellebex_webview_ssl_untrusted;
                break;
            case SslError.SSL_DATE_INVALID:
                errMsg = R.string.wellebex_webview_ssl_date_invalid;
                break;
            case SslError.SSL_INVALID:
                errMsg = R.string.wellebex_webview_ssl_invalid;
                break;
        }
        // The result is a resource id, not text; the caller resolves it with Context.getString or
        // Resources.getString.
        return errMsg;
    }
}
