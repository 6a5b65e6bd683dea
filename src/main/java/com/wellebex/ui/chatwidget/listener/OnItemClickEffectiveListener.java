/*
 * Item-click counterpart of OnClickEffectiveListener. Subclasses implement onItemClickEffective,
 * which takes the same four arguments as onItemClick. Both onItemClick and isFastDoubleClick are
 * native.
 */
package com.wellebex.ui.chatwidget.listener;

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

    private native boolean isFastDoubleClick();

    public native void onItemClick(AdapterView<?> parent, View view, int position,
            long id);
}
