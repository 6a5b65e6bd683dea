/*
 * Binding that holds the owning Listeners and the WeakReference it was created for. Its unbind
 * method is native.
 */
package com.wellebex.base.util;

import com.ali.fixHelper;

import java.lang.ref.WeakReference;

class Foreground$Listeners$1 implements Foreground.Binding {
    final Foreground.Listeners this$0;
    final WeakReference val$wr;

    Foreground$Listeners$1(Foreground.Listeners listeners, WeakReference reference) {
        this.this$0 = listeners;
        val$wr = reference;
    }

    @Override
    public native void unbind();

    static {
        fixHelper.fixfunc(new int[]{7122, 1});
    }
}
