/*
 * Builds image-loader display options for doctor photos. One placeholder image is used while
 * loading, for an empty address and on failure. Images are cached in memory and on disk and
 * decoded as RGB_565, which uses two bytes per pixel instead of four.
 */
package com.wellebex.core.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

/**
 * 图片加载显示参数
 */
public class ImageUtil {

    /**
     * 医生头像
     *
     * @param isCircle     是否圆形显示
     * @param defaultResId 加载中、无地址、加载失败时显示的图片
     */
    public static DisplayImageOptions getDoctorDisplayOptions(boolean isCircle, int defaultResId) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultResId)
                .showImageForEmptyUri(defaultResId)
                .showImageOnFail(defaultResId)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565);
        // The circle displayer is set only when asked for; otherwise the builder keeps its default
        // displayer.
        if (isCircle) {
            builder.displayer(new CircleBitmapDisplayer());
        }
        return builder.build();
    }
}
