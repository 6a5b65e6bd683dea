package com.wellebex.pay.listener;

import com.wellebex.pay.entity.PayTaskInfo;

/**
 * 支付过程回调接口
 *
 */
public interface IPayOperationListener {

    /**
     * 开始支付
     */
    void startPayTask();

    /**
     * 开始支付
     */
    void startPayTask(PayTaskInfo info);
}
