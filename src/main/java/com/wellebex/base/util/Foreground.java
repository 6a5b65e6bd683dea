/*
 * Tracks whether the app is in the foreground by registering one shared instance as the
 * Application's activity lifecycle callbacks. init and get create that singleton lazily, while the
 * lifecycle callbacks, the state queries and addListener are native. Listeners are held as weak
 * references in a copy-on-write list inside Listeners. A Handler, a pending check Runnable and the
 * current Activity are kept for a delayed check. Two static Callback objects, created at class
 * load, are applied to listeners through Listeners.each.
 */
package com.wellebex.base.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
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

    // 供本地实现的内部类调用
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
    public native boolean isForeground();

    /**
     * 判断当前应用是否处于后台
     */
    public native boolean isBackground();

    @Override
    public native void onActivityCreated(Activity activity, Bundle savedInstanceState);

    @Override
    public native void onActivityStarted(Activity activity);

    @Override
    public native void onActivityResumed(Activity activity);

    @Override
    public native void onActivityPaused(Activity activity);

    @Override
    public native void onActivityStopped(Activity activity);

    @Override
    public native void onActivitySaveInstanceState(Activity activity, Bundle outState);

    @Override
    public native void onActivityDestroyed(Activity activity);

    private native void onActivityCeased(Activity activity);

    /**
     * 添加前/后台切换监听
     */
    public native Binding addListener(Listener listener);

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

        // 供本地实现的内部类调用
        static List access$000(Listeners owner) {
            // Gives other classes in the package access to the private list.
            return owner.listeners;
        }

        public native Binding add(Listener listener);

        public native void each(Listener listener, Callback listenerCallback);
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
