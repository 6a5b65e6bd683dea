/*
 * A Button whose background is built in code: a StateListDrawable of three rounded rectangles
 * sharing one corner radius, with white text. States are matched in the order they are added, so a
 * disabled button keeps its disabled colour even while pressed. The empty state set, added last,
 * catches every other case.
 */
package com.wellebex.base.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

import com.wellebex.base.R;

/**
 * 圆角按钮：主色底白字，按下时深色，不可用时灰色
 */
public class RoundCornerButton extends Button {

    public RoundCornerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{-android.R.attr.state_enabled}, corner(R.color.wellebex_button_disabled));
        background.addState(new int[]{android.R.attr.state_pressed}, corner(R.color.wellebex_primary_dark));
        background.addState(new int[]{}, corner(R.color.wellebex_primary));
        setBackgroundDrawable(background);
        setTextColor(getResources().getColor(android.R.color.white));
    }

    private GradientDrawable corner(int colorRes) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(getResources().getColor(colorRes));
        drawable.setCornerRadius(getResources().getDimension(R.dimen.wellebex_button_corner));
        return drawable;
    }
}
