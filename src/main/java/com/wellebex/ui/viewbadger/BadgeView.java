/*
 * Styles itself in the constructor as a badge: white bold centred text on a rounded coloured
 * background with horizontal padding. setPosition supports only the top-right corner, and only
 * when the view already has FrameLayout layout params.
 */
package com.wellebex.ui.viewbadger;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wellebex.R;

/**
 * 未读数角标：红底白字，放在父 FrameLayout 的某个角上
 */
public class BadgeView extends TextView {

    public static final int POSITION_TOP_RIGHT = 2;

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setColor(getResources().getColor(R.color.wellebex_badge_background));
        background.setCornerRadius(getResources().getDimension(R.dimen.wellebex_badge_radius));
        setBackgroundDrawable(background);
        setTextColor(getResources().getColor(android.R.color.white));
        setTypeface(Typeface.DEFAULT_BOLD);
        setGravity(Gravity.CENTER);
        int padding = getResources().getDimensionPixelSize(R.dimen.wellebex_badge_padding);
        setPadding(padding, 0, padding, 0);
    }

    /**
     * @param position 角标位置，如 POSITION_TOP_RIGHT
     */
    public void setPosition(int position) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Any other position, or params that are missing or not FrameLayout ones, leaves the
        // layout unchanged, so call it after the badge has been added to a FrameLayout.
        if (position == POSITION_TOP_RIGHT && params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP | Gravity.RIGHT;
            // Setting the params again requests a new layout with the new gravity.
            setLayoutParams(params);
        }
    }
}
