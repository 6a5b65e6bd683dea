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

    /**
     * 更新支付金额(如充值时输入的金额)
     */
    void updateAmount(double amount);

    /**
     * 支付中锁定支付渠道, 支付结束后解锁
     */
    void setPayChannelState(boolean isPay);
}
