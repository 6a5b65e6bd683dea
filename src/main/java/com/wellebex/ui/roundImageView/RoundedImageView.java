/*
 * Subclass of the rounded image view library class; it adds setRectAdius, which forwards a pixel
 * radius to setCornerRadius.
 */
package com.wellebex.ui.roundImageView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角头像（圆角由 RoundedImageView 库绘制）
 */
public class RoundedImageView extends com.makeramen.roundedimageview.RoundedImageView {

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 圆角矩形的圆角半径（像素），与 setCornerRadius 相同，后设的生效
     */
    public void setRectAdius(int radius) {
        // The int radius is widened to float.
        setCornerRadius(radius);
    }
}
