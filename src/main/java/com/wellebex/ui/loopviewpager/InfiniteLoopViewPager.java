/*
 * Tracks whether a finger is on the pager: dispatchTouchEvent sets isSlide on down or move and
 * clears it on up or cancel, before normal dispatch.
 */
package com.wellebex.ui.loopviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 无限轮播的 ViewPager；isSlide 在手指拖动页面期间为 true
 */
public class InfiniteLoopViewPager extends MyViewPager {

    /**
     * Other pointer actions, such as a second finger down, leave the flag unchanged.
     */
    public boolean isSlide;

    public InfiniteLoopViewPager(Context context) {
        super(context);
    }

    public InfiniteLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            isSlide = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            isSlide = false;
        }
        // The flag is updated before dispatch, so handlers of this same event already see the new
        // value.
        return super.dispatchTouchEvent(ev);
    }
}
