/*
 * Hands network-layer results to one of two business callbacks. One is a plain listener; the other
 * is a time listener that also receives the server's Date header and the request URL. Each
 * constructor sets exactly one of them, so both success and failure go to that same one.
 */
package com.wellebex.net.callback;

import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.listener.IHttpRequestTimeListener;
import com.wellebex.net.listener.IHttpResponseListener;
import com.wellebex.net.param.ResponseEntity;

/**
 * 把解析后的响应转给业务回调
 */
@SuppressWarnings("unchecked")
public class CommonCallBack implements IHttpResponseListener {

    /**
     * Raw types, so the unchecked calls below can pass the untyped result object and list.
     */
    private IHttpRequestListener listener;
    private IHttpRequestTimeListener timeListener;

    public CommonCallBack(IHttpRequestListener<?> listener) {
        this.listener = listener;
    }

    public CommonCallBack(IHttpRequestTimeListener<?> timeListener) {
        this.timeListener = timeListener;
    }

    @Override
    public void onResSuccess(ResponseEntity response) {
        if (listener != null) {
            listener.onSuccess(response.getResultObj(), response.getResultList(), response.getMessage());
        } else if (timeListener != null) {
            // Null when there are no headers or no Date header. Otherwise the raw header text is
            // passed on unparsed.
            String serverTime = response.getHeaderInfo() == null ? null : response.getHeaderInfo().get("Date");
            timeListener.onSuccess(response.getResultObj(), response.getResultList(), response.getMessage(),
                    serverTime, response.getUrl());
        }
    }

    @Override
    public void onResFail(ResponseEntity response) {
        if (listener != null) {
            listener.onFail(response.getKind(), response.getMessage());
        } else if (timeListener != null) {
            timeListener.onFail(response.getKind(), response.getMessage());
        }
    }
}
