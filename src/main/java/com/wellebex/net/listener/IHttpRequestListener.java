package com.wellebex.net.listener;

import java.util.List;

/**
 * 业务请求回调
 */
public interface IHttpRequestListener<T> {

    /**
     * @param result  结果对象（结果为对象或分页时），结果为空时为 Boolean.TRUE
     * @param list    结果为列表时的各项，结果为分页时分页中的各项
     * @param message 服务器的提示信息
     */
    void onSuccess(T result, List<T> list, String message);

    /**
     * @param code    结果类型（kind），本地失败为 "-1"，超时为 "-2"
     * @param message 失败信息
     */
    void onFail(String code, String message);
}
