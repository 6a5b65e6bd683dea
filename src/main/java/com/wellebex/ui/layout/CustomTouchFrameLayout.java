/*
 * Lets a listener claim vertical drags. onInterceptTouchEvent records the down point. Once the
 * finger has moved past the touch slop, it asks onIntercept, with the direction, whether this
 * layout should take the gesture. If onIntercept returns true, later moves arrive in onTouchEvent,
 * which reports each step's vertical change to onMove. downY and lastY are shared by both methods,
 * and without a listener both fall back to FrameLayout behaviour.
 */
package com.wellebex.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 竖直滑动时先问监听器是否由本容器处理（onIntercept），是则后续移动交给 onMove
 */
public class CustomTouchFrameLayout extends FrameLayout {

    /**
     * 手指移动方向
     */
    public enum MoveState {
        /**
         * UP means the finger moved toward the top, so y decreased.
         */
        UP, DOWN
    }

    public interface OnInterceptTouchEvent {
        boolean onIntercept(MoveState moveState);

        void onDown();

        void onUp();

        /**
         * diffY is the change since the previous move and is negative when moving up; the returned
         * value is ignored.
         */
        boolean onMove(MoveState moveState, float diffY);
    }

    private OnInterceptTouchEvent onInterceptTouchEvent;
    /**
     * Minimum movement in pixels before a move counts as a drag.
     */
    private final int touchSlop;
    private float downY;
    /**
     * Reset on the move that triggers interception, so the first onMove delta starts from there.
     */
    private float lastY;

    public CustomTouchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnInterceptTouchEvent(OnInterceptTouchEvent onInterceptTouchEvent) {
        this.onInterceptTouchEvent = onInterceptTouchEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (onInterceptTouchEvent == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                onInterceptTouchEvent.onDown();
                // The down itself is never intercepted, so children still receive the start of the
                // gesture.
                return false;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point rather than the previous move, so slow movement
                // adds up until it passes the slop.
                float diff = ev.getY() - downY;
                if (Math.abs(diff) > touchSlop) {
                    lastY = ev.getY();
                    // Example: slop 8 and a finger going from y=100 to y=90 gives diff -10, past
                    // the slop, so UP is passed.
                    return onInterceptTouchEvent.onIntercept(diff < 0 ? MoveState.UP : MoveState.DOWN);
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reached only while children still own the gesture; once intercepted, the up
                // arrives in onTouchEvent instead.
                onInterceptTouchEvent.onUp();
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (onInterceptTouchEvent == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Measured from the previous move, so each onMove gets only the new movement;
                // example: lastY 90 and y 84 gives -6, UP.
                float diffY = ev.getY() - lastY;
                lastY = ev.getY();
                onInterceptTouchEvent.onMove(diffY < 0 ? MoveState.UP : MoveState.DOWN, diffY);
                // Returning true for every action keeps this layout receiving the rest of the
                // gesture.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onInterceptTouchEvent.onUp();
                return true;
            default:
                return true;
        }
    }
}
