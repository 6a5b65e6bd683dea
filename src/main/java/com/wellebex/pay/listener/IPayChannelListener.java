package com.wellebex.pay.listener;

import com.wellebex.pay.enums.PayChannel;

/**
 * 支付渠道放置布局的顶层回调接口
 *
 */
public interface IPayChannelListener {
    /**
     * 向外提供支付渠道选择后回调方法
     */
    void onPayChannelSelected(PayChannel payChannel, double amount);

    /**
     * 向外提供支付渠道已经成功加载回调方法
     */
    void onPayChannelSuccess();

    /**
     * 向外提供支付渠道加载失败回调方法
     */
    void onPayChannelFail();
}
