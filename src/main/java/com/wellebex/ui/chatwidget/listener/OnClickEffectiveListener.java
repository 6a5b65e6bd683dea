/*
 * Abstract click listener whose subclasses put their click handling in onClickEffective; a click
 * within the core listeners' MIN_CLICK_INTERVAL of the last one is dropped.
 */
package com.wellebex.ui.chatwidget.listener;

import android.os.SystemClock;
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

    private boolean isFastDoubleClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = com.wellebex.core.listener.OnClickEffectiveListener.isWithinMinClickInterval(lastClickTime, now);
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    public void onClick(View v) {
        if (!isFastDoubleClick()) {
            onClickEffective(v);
        }
    }
}
