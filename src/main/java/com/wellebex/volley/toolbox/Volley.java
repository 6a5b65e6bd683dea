/*
 * Builds a request queue around a given transport, or a new HurlStack.
 */
package com.wellebex.volley.toolbox;

import android.content.Context;

import com.wellebex.volley.RequestQueue;
import com.wellebex.volley.stack.HurlStack;

import javax.net.ssl.SSLSocketFactory;

public class Volley {

    /**
     * @param stack 为 null 时用 HttpURLConnection（{@link HurlStack}）
     */
    public static RequestQueue newRequestQueue(Context context, HurlStack stack,
                                               HurlStack.UrlRewriter urlRewriter, SSLSocketFactory sslSocketFactory) {
        // When a stack is passed, urlRewriter and sslSocketFactory are ignored.
        return new RequestQueue(stack != null ? stack : new HurlStack(urlRewriter, sslSocketFactory));
    }
}
