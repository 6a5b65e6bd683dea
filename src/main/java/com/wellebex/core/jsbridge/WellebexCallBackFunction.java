/*
 * Single-method callback through which a handler hands a result string back to its caller.
 */
package com.wellebex.core.jsbridge;

public interface WellebexCallBackFunction {
    void onCallBack(String data);
}
