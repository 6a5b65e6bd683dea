/*
 * Routes a parsed response to its network-layer callback; when the callback is null, the response
 * is dropped.
 */
package com.wellebex.net.util;

import com.wellebex.net.listener.IHttpResponseListener;
import com.wellebex.net.param.ResponseEntity;
import com.wellebex.net.parser.JsonParser;

public class ContextUtil {

    /**
     * 把解析后的响应交给回调：请求成功且结果类型为成功时 onResSuccess，否则 onResFail
     */
    public static void httpInject(ResponseEntity responseEntity, IHttpResponseListener callBack) {
        if (callBack == null) {
            return;
        }
        // Both checks are needed, because a transport success whose envelope kind is not "1", such
        // as "-1", still counts as a failure and goes to onResFail.
        if (responseEntity.getNetStatus() == ResponseEntity.ResponseStatus.RES_SUCCESS
                && JsonParser.KIND_SUCCESS.equals(responseEntity.getKind())) {
            callBack.onResSuccess(responseEntity);
        } else {
            callBack.onResFail(responseEntity);
        }
    }
}
