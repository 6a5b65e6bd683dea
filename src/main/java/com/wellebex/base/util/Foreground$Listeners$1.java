/*
 * Binding that holds the owning Listeners and the WeakReference it was created for. Its unbind
 * removes that reference from the list.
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
    public void unbind() {
        Foreground.Listeners.access$000(this$0).remove(val$wr);
    }

    static {
        fixHelper.fixfunc(new int[]{7122, 1});
    }
}
