/*
 * Plain data holder for one payment channel, with getters and setters for its number, display name
 * and logo address.
 */
package com.wellebex.pay.response;

/**
 * 支付渠道
 */
public class PayChannelRes {

    /**
     * 渠道编号, 见 {@link com.wellebex.pay.enums.PayChannel#getCode()}
     */
    private Integer channel;

    private String channelName;

    /**
     * 渠道图标地址
     */
    private String channelLogo;

    /**
     * Returns the boxed value, which is null when no channel was set.
     */
    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelLogo() {
        return channelLogo;
    }

    public void setChannelLogo(String channelLogo) {
        this.channelLogo = channelLogo;
    }
}
