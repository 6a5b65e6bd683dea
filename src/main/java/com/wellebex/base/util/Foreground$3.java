/*
 * Runnable that holds its outer Foreground and a WeakReference, both captured in the constructor.
 * Run after CHECK_DELAY, it hands the paused activity, if still there, to onActivityCeased.
 */
package com.wellebex.base.util;

import android.app.Activity;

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
    public void run() {
        Activity activity = (Activity) val$ref.get();
        if (activity != null) {
            Foreground.access$200(this$0, activity);
        }
    }

    static {
        fixHelper.fixfunc(new int[]{650, 1});
    }
}
