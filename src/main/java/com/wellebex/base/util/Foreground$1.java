/*
 * Callback created once in Foreground's static initializer and stored as becameForeground; invoke
 * is native.
 */
package com.wellebex.base.util;

import com.ali.fixHelper;

final class Foreground$1 implements Foreground.Callback {
    static {
        fixHelper.fixfunc(new int[]{679, 1});
    }

    @Override
    public native void invoke(Foreground.Listener listener);
}
