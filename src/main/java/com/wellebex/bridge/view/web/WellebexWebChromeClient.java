/*
 * A WebChromeClient base that only keeps a reference to the activity set through setActivity, for
 * subclasses to use.
 */
package com.wellebex.bridge.view.web;

import android.webkit.WebChromeClient;

import com.wellebex.base.activity.WellebexBaseActivity;

public class WellebexWebChromeClient extends WebChromeClient {

    protected WellebexBaseActivity mParent;

    public void setActivity(WellebexBaseActivity _mParent) {
        this.mParent = _mParent;
    }

}
