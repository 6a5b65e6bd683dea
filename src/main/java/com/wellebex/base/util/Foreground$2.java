/*
 * Callback created once in Foreground's static initializer and stored as becameBackground; invoke
 * tells a listener that the app went to the background.
 */
package com.wellebex.base.util;

import com.ali.fixHelper;

final class Foreground$2 implements Foreground.Callback {
    static {
        fixHelper.fixfunc(new int[]{632, 1});
    }

    @Override
    public void invoke(Foreground.Listener listener) {
        listener.onBecameBackground();
    }
}
