/*
 * Network-layer callback that receives the parsed ResponseEntity; ContextUtil calls exactly one of
 * its two methods per response.
 */
package com.wellebex.net.listener;

import com.wellebex.net.param.ResponseEntity;

/**
 * 网络层回调：解析后的响应
 */
public interface IHttpResponseListener {

    void onResSuccess(ResponseEntity response);

    void onResFail(ResponseEntity response);
}
