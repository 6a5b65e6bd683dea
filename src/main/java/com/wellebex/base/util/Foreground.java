/*
 * Tracks whether the app is in the foreground by registering one shared instance as the
 * Application's activity lifecycle callbacks. init and get create that singleton lazily. A resumed
 * activity makes the app foreground at once; a paused one makes it background only if no activity
 * has resumed CHECK_DELAY later. Each change is told to the listeners and broadcast under
 * APP_FOREGROUND_ACTION or APP_BACKGROUND_ACTION. Listeners are held as weak
 * references in a copy-on-write list inside Listeners. A Handler, a pending check Runnable and the
 * current Activity are kept for a delayed check. Two static Callback objects, created at class
 * load, are applied to listeners through Listeners.each.
 */
package com.wellebex.base.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.ali.fixHelper;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 判断应用前/后台
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class Foreground implements Application.ActivityLifecycleCallbacks {

    /**
     * 延迟检查时间
     */
    public static final long CHECK_DELAY = 2000;
    /**
     * 进入前台广播Action格式
     */
    public static final String APP_FOREGROUND_ACTION = "%s.APP.FOREGROUND";
    /**
     * 进入后台广播Action格式
     */
    public static final String APP_BACKGROUND_ACTION = "%s.APP.BACKGROUND";

    /**
     * The single shared instance; it stays null until init or get is first called.
     */
    private static Foreground instance;
    private static Callback becameForeground;
    private static Callback becameBackground;

    /**
     * 监听器集合
     */
    private Listeners listeners = new Listeners();
    /**
     * 当前应用是否前台
     */
    private boolean foreground;
    /**
     * 用于延迟检查
     */
    private Handler handler = new Handler();
    /**
     * 延迟检查任务
     */
    private Runnable check;
    /**
     * 当前Activity
     */
    private Activity current;

    static {
        fixHelper.fixfunc(new int[]{4345, 4346, 4347, 4348, 4349, 4350, 4351, 4352, 4353, 4354, 4355});
        instance = null;
        // Both Callback objects are created once here and shared by every caller.
        becameForeground = new Foreground$1();
        becameBackground = new Foreground$2();
    }

    static void access$200(Foreground foreground, Activity activity) {
        // This static bridge gives the other classes in the package access to the private
        // onActivityCeased.
        foreground.onActivityCeased(activity);
    }

    /**
     * 初始化应用Activity生命周期检查
     */
    public static Foreground init(Application application) {
        // Only the first call creates and registers the instance. Later calls, even with a
        // different Application, return the existing one and register nothing, so callbacks stay
        // tied to the first Application.
        if (instance == null) {
            instance = new Foreground();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public static Foreground get(Application application) {
        // Delegates to init when no instance exists, so calling get alone is enough to start
        // tracking.
        if (instance == null) {
            init(application);

        }
        return instance;
    }

    /**
     * 判断当前应用是否处于前台
     */
    public boolean isForeground() {
        return foreground;
    }

    /**
     * 判断当前应用是否处于后台
     */
    public boolean isBackground() {
        return !foreground;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
        boolean wasBackground = !foreground;
        foreground = true;
        if (check != null) {
            handler.removeCallbacks(check);
        }
        if (wasBackground) {
            listeners.each(null, becameForeground);
            broadcast(activity, APP_FOREGROUND_ACTION);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (check != null) {
            handler.removeCallbacks(check);
        }
        handler.postDelayed(check = new Foreground$3(this, new WeakReference<Activity>(activity)), CHECK_DELAY);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current == activity) {
            current = null;
        }
    }

    /**
     * The delayed check: the paused activity is still the last one and no other has resumed.
     */
    private void onActivityCeased(Activity activity) {
        if (foreground && (current == null || current == activity) && !activity.isChangingConfigurations()) {
            foreground = false;
            listeners.each(null, becameBackground);
            broadcast(activity, APP_BACKGROUND_ACTION);
        }
    }

    private static void broadcast(Context context, String actionFormat) {
        String packageName = context.getPackageName();
        context.sendBroadcast(new Intent(String.format(actionFormat, packageName)).setPackage(packageName));
    }

    /**
     * 添加前/后台切换监听
     */
    public Binding addListener(Listener listener) {
        return listeners.add(listener);
    }

    /**
     * Handle returned by addListener and Listeners.add.
     */
    public static interface Binding {
        public void unbind();
    }

    public static interface Listener {
        public void onBecameForeground();

        public void onBecameBackground();
    }

    static class Listeners {
        /**
         * Weak references let listeners be garbage-collected without an explicit unbind. The
         * copy-on-write list lets it be iterated while entries are added or removed.
         */
        private List<WeakReference<Listener>> listeners;

        static {
            fixHelper.fixfunc(new int[]{6150, 6151});
        }

        /**
         * Private, so the outer class creates the single Listeners held in its listeners field.
         */
        private Listeners() {
            listeners = new CopyOnWriteArrayList<WeakReference<Listener>>();
        }

        static List access$000(Listeners owner) {
            // Gives other classes in the package access to the private list.
            return owner.listeners;
        }

        public Binding add(Listener listener) {
            WeakReference<Listener> wr = new WeakReference<Listener>(listener);
            listeners.add(wr);
            return new Foreground$Listeners$1(this, wr);
        }

        /**
         * Applies listenerCallback to every live listener and drops the collected ones; listener
         * is the loop's own variable, so callers pass null.
         */
        public void each(Listener listener, Callback listenerCallback) {
            for (WeakReference<Listener> wr : listeners) {
                listener = wr.get();
                if (listener == null) {
                    listeners.remove(wr);
                } else {
                    listenerCallback.invoke(listener);
                }
            }
        }
    }

    public static interface ForegroundListener {
        Listener getListener();
    }

    /**
     * The action that Listeners.each applies to a listener.
     */
    interface Callback {
        public void invoke(Listener listener);
    }
}
