/*
 * Default bridge handler for messages that no named handler takes: it answers each with
 * DEFAULT_RESPONSE and holds nothing to release.
 */
package com.wellebex.core.jsbridge;

import com.ali.fixHelper;

public class WellebexDefaultHandler implements WellebexBridgeHandler {
    static {
        fixHelper.fixfunc(new int[]{2994, 2995});
    }

    public static final String DEFAULT_RESPONSE = "WellebexDefaultHandler response data";

    @Override
    public void handler(String data, WellebexCallBackFunction function) {
        if (function != null) {
            function.onCallBack(DEFAULT_RESPONSE);
        }
    }
    
    @Override
    public void onDestroy() {
    }
}
