/*
 * Item-click counterpart of OnClickEffectiveListener. Subclasses implement onItemClickEffective,
 * which takes the same four arguments as onItemClick; a fast second item click is dropped.
 */
package com.wellebex.ui.chatwidget.listener;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

public abstract class OnItemClickEffectiveListener implements AdapterView.OnItemClickListener {

    static {
        fixHelper.fixfunc(new int[]{2493, 2494});
    }
            
    /**
     * Because this field is static, all instances share it, across every AdapterView that uses a
     * subclass; it starts at 0.
     */
    private static long lastClickTime = 0;

    public abstract void onItemClickEffective(AdapterView<?> parent, View view,
            int position, long id);

    private boolean isFastDoubleClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = com.wellebex.core.listener.OnClickEffectiveListener.isWithinMinClickInterval(lastClickTime, now);
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        if (!isFastDoubleClick()) {
            onItemClickEffective(parent, view, position, id);
        }
    }
}
