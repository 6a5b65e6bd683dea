/*
 * Draws a switch as a rounded track with a white circular knob, coloured and placed by toggleOn. A
 * click listener installed in the constructor flips the state through setToggleOn, which
 * invalidates so onDraw repaints. A listener set later replaces this one, leaving the caller to
 * set the state. The default size comes from dimension resources and is adjusted by the parent's
 * measure specs.
 */
package com.wellebex.ui.switchbtn;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.wellebex.R;

/**
 * 开关：开时主色底、圆钮在右，关时灰底、圆钮在左。
 * 点击切换开关；页面设了自己的点击监听时由页面用 setToggleOn 设置状态
 */
public class ToggleButton extends View {

    private boolean toggleOn;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setToggleOn(!toggleOn);
            }
        });
    }

    /**
     * @param on true 为开
     */
    public void setToggleOn(boolean on) {
        toggleOn = on;
        invalidate();
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the default unless the spec is exact or an AT_MOST limit is smaller
        // than the default.
        setMeasuredDimension(
                resolveSize(getResources().getDimensionPixelSize(R.dimen.wellebex_toggle_width), widthMeasureSpec),
                resolveSize(getResources().getDimensionPixelSize(R.dimen.wellebex_toggle_height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height, so the track ends are semicircles and the knob centre sits one radius
        // in from either end.
        float radius = getHeight() / 2f;
        track.set(0, 0, getWidth(), getHeight());
        paint.setColor(getResources().getColor(toggleOn ? R.color.wellebex_primary : R.color.wellebex_toggle_off));
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(getResources().getColor(android.R.color.white));
        // Example: width 100 and height 40 put the knob centre at x 80 when on and x 20 when off.
        float knobX = toggleOn ? getWidth() - radius : radius;
        // The knob is smaller than the half-height by a margin, leaving a ring of track colour
        // around it.
        canvas.drawCircle(knobX, radius, radius - getResources().getDimension(R.dimen.wellebex_toggle_knob_margin), paint);
    }
}
