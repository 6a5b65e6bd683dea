package com.wellebex.core.jsbridge;

/**
 * This is an interface for the WellebexBridge which can be used for Java-->JS communication
 */
public interface WellebexWebViewJavascriptBridge {
    /**
     * Sends data to registered handlers in JS.
     */
    void send(String data);

    /**
     * Sends data to registered handlers in JS, and executes WellebexCallBackFunction when JS handler finishes.
     */
    void send(String data, WellebexCallBackFunction responseCallback);
}
