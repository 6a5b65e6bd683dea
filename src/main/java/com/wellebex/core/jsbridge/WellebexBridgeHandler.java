/*
 * Contract for a bridge handler that takes a data string with a callback to answer on, and can
 * release its resources when destroyed.
 */
package com.wellebex.core.jsbridge;

public interface WellebexBridgeHandler {
    void handler(String data, WellebexCallBackFunction function);
    
    void onDestroy();
}
