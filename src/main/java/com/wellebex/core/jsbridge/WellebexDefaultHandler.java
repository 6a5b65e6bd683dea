/*
 * Default bridge handler whose handler and onDestroy are both native; the static block passes two
 * ids to fixHelper.fixfunc when the class loads.
 */
package com.wellebex.core.jsbridge;

import com.ali.fixHelper;

public class WellebexDefaultHandler implements WellebexBridgeHandler {
    static {
        fixHelper.fixfunc(new int[]{2994, 2995});
    }

    @Override
    public native void handler(String data, WellebexCallBackFunction function);
    
    @Override
    public native void onDestroy();
}
