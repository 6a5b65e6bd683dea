/*
 * Runnable that holds its outer Foreground and a WeakReference, both captured in the constructor.
 * Its run method is native.
 */
package com.wellebex.base.util;

import com.ali.fixHelper;

import java.lang.ref.WeakReference;

class Foreground$3 implements Runnable {
    final Foreground this$0;
    final WeakReference val$ref;

    Foreground$3(Foreground foreground, WeakReference reference) {
        this.this$0 = foreground;
        val$ref = reference;
    }

    @Override
    public native void run();

    static {
        fixHelper.fixfunc(new int[]{650, 1});
    }
}
