package com.wellebex.net.listener;

import java.util.List;

/**
 * 业务请求回调，同时带回服务器时间
 */
public interface IHttpRequestTimeListener<T> {

    /**
     * @param message    服务器的提示信息
     * @param serverTime 响应头 Date（服务器时间）
     * @param url        请求地址
     */
    void onSuccess(T result, List<T> list, String message, String serverTime, String url);

    void onFail(String code, String message);
}
