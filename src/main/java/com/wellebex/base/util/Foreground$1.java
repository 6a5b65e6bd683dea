/*
 * Callback created once in Foreground's static initializer and stored as becameForeground; invoke
 * tells a listener that the app came to the foreground.
 */
package com.wellebex.base.util;

import com.ali.fixHelper;

final class Foreground$1 implements Foreground.Callback {
    static {
        fixHelper.fixfunc(new int[]{679, 1});
    }

    @Override
    public void invoke(Foreground.Listener listener) {
        listener.onBecameForeground();
    }
}
