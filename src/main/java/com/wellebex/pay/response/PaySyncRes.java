/*
 * Result of the pay sync request, holding the trade time as a string.
 */
package com.wellebex.pay.response;

public class PaySyncRes {

    private String tradeTime;

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }
}
