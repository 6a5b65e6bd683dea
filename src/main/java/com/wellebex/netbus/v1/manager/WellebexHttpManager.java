package com.wellebex.netbus.v1.manager;

import android.content.Context;

import com.ali.fixHelper;
import com.wellebex.abs.manager.HttpManager;

public class WellebexHttpManager extends HttpManager {

    static {
        fixHelper.fixfunc(new int[]{492, 1});
    }

    @Override
    public native void cancelRequest(Context context);

}
