/*
 * Abstract click listener whose subclasses put their click handling in onClickEffective. onClick
 * and isFastDoubleClick are native.
 */
package com.wellebex.ui.chatwidget.listener;

import android.view.View;

import com.ali.fixHelper;

public abstract class OnClickEffectiveListener implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{2615, 2616});
    }
            
    /**
     * Because this field is static, every instance shares one last-click timestamp, which starts
     * at 0.
     */
    private static long lastClickTime = 0;

    public abstract void onClickEffective(View v);

    private native boolean isFastDoubleClick();

    public native void onClick(View v);
}
