/*
 * Fills in the HttpManager cancellation hook by handing the caller's Context straight to
 * CloudUtil.cancelRequest, and overrides nothing else.
 */
package com.wellebex.netbus.v1.manager;

import android.content.Context;

import com.ali.fixHelper;
import com.wellebex.abs.manager.HttpManager;
import com.wellebex.net.util.CloudUtil;

public class WellebexHttpManager extends HttpManager {

    static {
        fixHelper.fixfunc(new int[]{492, 1});
    }

    @Override
    public void cancelRequest(Context context) {
        CloudUtil.cancelRequest(context);
    }

}
