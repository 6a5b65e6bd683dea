/*
 * Shows short messages either through SuperToast or through Handler_Toast. Each overload fills in
 * defaults and funnels into the ten-argument showCustomToast. The defaults are fade animation,
 * black background, text color -1, duration 2000, no dismiss listener and gravity 0. That method
 * skips blank text, then reads ro.miui.ui.version.name to pick a path. A SuperToast with every
 * option is built only on pre-Lollipop devices whose MIUI version is below 8 or absent. Everywhere
 * else a plain short toast is shown.
 */
package com.wellebex.base.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.widget.Toast;

import com.wellebex.core.util.Handler_Build;
import com.wellebex.core.util.Handler_String;
import com.wellebex.core.util.Handler_Toast;
import com.github.johnpersano.supertoasts.SuperToast;
import com.github.johnpersano.supertoasts.SuperToast.Animations;
import com.github.johnpersano.supertoasts.SuperToast.Background;
import com.github.johnpersano.supertoasts.SuperToast.Duration;
import com.github.johnpersano.supertoasts.SuperToast.OnDismissListener;

/**
 * Toast使用工具类
 *
 */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        showCustomToast(context, msg);
    }

    public static void showToast(Context context, int msgId) {
        showCustomToast(context, msgId);
    }

    public static void showCustomToast(Context context, String textRes) {
        showCustomToast(context, textRes, Animations.FADE, Background.BLACK);
    }

    public static void showCustomToast(Context context, int textRes) {
        showCustomToast(context, textRes, Animations.FADE, Background.BLACK);
    }

    public static void showCustomToast(Context context, String textRes, Animations animations) {
        showCustomToast(context, textRes, animations, Background.BLACK);
    }

    public static void showCustomToast(Context context, int textRes, Animations animations) {
        showCustomToast(context, textRes, animations, Background.BLACK);
    }

    public static void showCustomToast(Context context, String textRes, int background) {
        showCustomToast(context, textRes, Animations.FADE, background);
    }

    public static void showCustomToast(Context context, int textRes, int background) {
        showCustomToast(context, textRes, Animations.FADE, background);
    }

    public static void showCustomToast(Context context, String msg, int gravity, int x, int y) {
        showCustomToast(context, msg, Animations.FADE, Color.WHITE, Background.BLACK, Duration.SHORT, null, gravity, x, y);
    }

    /**
     * Any exception from the resource lookup is swallowed, and msg is passed on as null.
     */
    public static void showCustomToast(Context context, int msgId, int gravity, int x, int y) {
        String msg = null;
        try {
            msg = context.getResources().getString(msgId);
        } catch (Exception e) { }
        showCustomToast(context, msg, Animations.FADE, Color.WHITE, Background.BLACK, Duration.SHORT, null, gravity, x, y);
    }

    public static void showCustomToast(Context context, int textRes, Animations animations, int background) {
        String msg = null;
        try {
            msg = context.getResources().getString(textRes);
        } catch (Exception e) { }

        showCustomToast(context, msg, animations, background);
    }

    public static void showCustomToast(Context context, String msg, Animations animations, int background) {
        showCustomToast(context, msg, animations, Color.WHITE, background, Duration.SHORT);
    }

    public static void showCustomToast(Context context, String msg, int background, int duration) {
        // This overload uses black text instead of the white used by the others.
        showCustomToast(context, msg, Animations.FADE, Color.BLACK, background, duration);
    }

    public static void showCustomToast(Context context, String msg, Animations animations, int textColor, int background, int duration) {
        showCustomToast(context, msg, animations, textColor, background, duration, null);
    }

    public static void showCustomToast(Context context, String msg, Animations animations, int textColor, int background, int duration, OnDismissListener onDismissListener) {
        // Passes 0 for gravity, x and y, so no custom position is applied.
        showCustomToast(context, msg, animations, textColor, background, duration, onDismissListener,  0, 0, 0);
    }

    public static void showCustomToast(Context context, String msg, Animations animations, int textColor, int background, int duration, OnDismissListener onDismissListener
                                        , int gravity, int x, int y) {
        // Blank messages show nothing at all.
        if (!Handler_String.isBlank(msg)) {
            int miuiVersion = 0;
            try {
                // A missing property gives null and leaves miuiVersion at 0, which is handled like
                // a non-MIUI device.
                String miuiVersionStr = new Handler_Build().getProperty("ro.miui.ui.version.name", null);
                if (miuiVersionStr != null)
                    miuiVersion = Integer.parseInt(miuiVersionStr.substring(1));
            } catch (Exception e) {
                // Any parse failure falls back to 0. For example, a value "V10" gives substring
                // "10" and version 10, while a value with no number after its first character ends
                // up here.
                miuiVersion = 0;
            }

            // miui8及以上或Android 5.0及以上直接用原生Toast
            if (miuiVersion < 8 && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Example: MIUI version 6 on API 19 takes this SuperToast branch. MIUI 8 on API
                // 19, or any device on API 21 or higher, goes to Handler_Toast.
                showToast(context, msg, animations, textColor, background, duration, onDismissListener, gravity, x, y);
            } else {
                // This path always uses Toast.LENGTH_SHORT and ignores the requested duration,
                // animation, colors, listener and position.
                Handler_Toast.show(context, msg, Toast.LENGTH_SHORT);
            }
        }
    }

    private static void showToast(Context context, String msg, Animations animations, int textColor, int background, int duration, OnDismissListener onDismissListener
                                  , int gravity, int x, int y) {
        // Cancels every SuperToast currently showing before the new one is built.
        SuperToast.cancelAllSuperToasts();
        SuperToast superToast = new SuperToast(context);

        superToast.setAnimations(animations);
        superToast.setDuration(duration);
        superToast.setBackground(background);
        superToast.setTextColor(textColor);
        // Text size is fixed at 14 whatever the caller passes.
        superToast.setTextSize(14);
        superToast.setOnDismissListener(onDismissListener);
        superToast.setText(msg);
        // Gravity 0 means the default position; x and y only take effect with a non-zero gravity.
        if (gravity != 0) {
            superToast.setGravity(gravity, x, y);
        }
        superToast.show();
    }
}
