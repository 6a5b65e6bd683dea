/*
 * A vertical wheel whose state is a current item plus a pixel scrollingOffset. doScroll folds
 * offset changes into item changes and notifies changed listeners whenever the current item moves.
 * Drags call doScroll directly. On release, justify finds the distance to the nearest item, plus a
 * fling bonus from velocity, and turnBy animates it through a ValueAnimator that feeds deltas back
 * into doScroll. startScrolling and finishScrolling bracket a drag or turn for scroll listeners, a
 * tap without a drag resolves the touched row into an item for click listeners, and subclasses
 * supply the item height.
 */
package com.wellebex.ui.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.wellebex.ui.wheel.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：拖动或甩动转到某一项，松手后停在最近的一项上；点击一项回调点击监听器
 */
public abstract class AbstractWheel extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    /**
     * 甩动时按速度（像素/秒）多转的距离系数
     */
    private static final float FLING_DISTANCE_FACTOR = 0.15f;
    /**
     * Upper limit on a turn's duration; shorter turns take 100 ms plus 1 ms per pixel.
     */
    private static final int MAX_TURN_MILLIS = 400;

    protected AbstractWheelTextAdapter viewAdapter;
    protected int currentItem;
    protected int visibleItems = DEFAULT_VISIBLE_ITEMS;
    /**
     * When true, positions wrap past either end instead of stopping there.
     */
    protected boolean cyclic;
    /**
     * 各项相对静止位置向下移动的像素（转动中）
     */
    protected int scrollingOffset;

    /**
     * True between startScrolling and finishScrolling; stops scroll listeners from being notified
     * twice.
     */
    private boolean scrolling;
    /**
     * Set once a move passes the touch slop, which separates a drag from a tap.
     */
    private boolean dragged;
    private float downY;
    private float lastY;
    private final int touchSlop;
    private VelocityTracker velocityTracker;
    private ValueAnimator turnAnimator;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<OnWheelClickedListener>();

    /**
     * Keeps currentItem in range when data changes: after a shrink the selection moves to the new
     * last item, or to 0 when empty, without notifying changed listeners.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            int count = getItemsCount();
            if (currentItem >= count) {
                currentItem = Math.max(0, count - 1);
            }
            requestLayout();
            invalidate();
        }
    };

    public AbstractWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 一项的高度（竖直滚轮）
     */
    protected abstract int getItemDimension();

    /**
     * Moves the data observer from the old adapter to the new one, then runs it once to clamp the
     * selection and request layout.
     */
    public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        scrollingOffset = 0;
        dataObserver.onChanged();
    }

    public AbstractWheelTextAdapter getViewAdapter() {
        return viewAdapter;
    }

    public int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * @param animated true 时转过去，false 时直接跳到该项
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = getItemsCount();
        // With no items there is nothing to select.
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Example: cyclic with 5 items, index -1 becomes 4 and index 7 becomes 2.
            index = wrap(index);
        }
        // Already resting exactly on this item, so there is nothing to do.
        if (index == currentItem && scrollingOffset == 0) {
            return;
        }
        if (animated) {
            // A positive value means the target lies above, so the content moves down by that many
            // item heights.
            int items = currentItem - index;
            if (cyclic && Math.abs(items) > count / 2) {
                // Takes the shorter way round a cyclic wheel. Example: 10 items, current 1 and
                // target 9 give -8, which becomes 2, a turn of two steps.
                items += items > 0 ? -count : count;
            }
            startScrolling();
            // Subtracting the current offset makes the turn end exactly aligned on the target.
            turnBy(items * getItemDimension() - scrollingOffset);
        } else {
            // Cancels any running turn without its end callback, then jumps directly.
            stopTurning();
            scrollingOffset = 0;
            changeCurrentItem(index);
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    public void removeClickingListener(OnWheelClickedListener listener) {
        clickingListeners.remove(listener);
    }

    /**
     * 位置 index（可越界）对应的项；非循环时越界返回 -1
     */
    protected int itemAt(int index) {
        int count = getItemsCount();
        if (index >= 0 && index < count) {
            return index;
        }
        // Example: cyclic with 5 items, index 6 gives 1; non-cyclic gives -1.
        return cyclic && count > 0 ? wrap(index) : -1;
    }

    private int wrap(int index) {
        int count = getItemsCount();
        // Adding count before the second modulo keeps negative indices non-negative; example:
        // count 5 and index -7 give -2 + 5 = 3.
        return (index % count + count) % count;
    }

    private void changeCurrentItem(int index) {
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        // Iterates over a copy so a listener may add or remove listeners during its callback.
        for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    /**
     * 各项向下移动 delta 像素（负数向上），经过的项成为当前项；非循环时停在首尾
     */
    protected void doScroll(int delta) {
        int itemDimension = getItemDimension();
        int count = getItemsCount();
        if (itemDimension <= 0 || count == 0) {
            return;
        }
        int offset = scrollingOffset + delta;
        // Integer division truncates toward zero, leaving less than one item height of offset in
        // either direction. Example: item height 40, offset 0 and delta 90 give 2 items, position
        // currentItem - 2, offset 10.
        int items = offset / itemDimension;
        int position = currentItem - items;
        offset -= items * itemDimension;
        if (cyclic) {
            position = wrap(position);
        } else if (position <= 0 && (position < 0 || offset > 0)) {
            position = 0;
            offset = 0;
        } else if (position >= count - 1 && (position > count - 1 || offset < 0)) {
            position = count - 1;
            offset = 0;
        }
        scrollingOffset = offset;
        // changeCurrentItem notifies only when the position actually changes.
        changeCurrentItem(position);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes events even when disabled or empty, so the touch is not handled by views behind
        // the wheel.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touching stops any turn in progress, so the finger takes over at the current
                // offset.
                stopTurning();
                downY = event.getY();
                lastY = downY;
                dragged = false;
                if (getParent() != null) {
                    // Prevents a scrolling parent from taking over a gesture that starts on the
                    // wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragged && Math.abs(event.getY() - downY) > touchSlop) {
                    dragged = true;
                    startScrolling();
                }
                if (dragged) {
                    // Truncated to whole pixels; lastY advances by the same truncated amount, so
                    // fractions carry into the next move instead of being lost.
                    int delta = (int) (event.getY() - lastY);
                    lastY += delta;
                    doScroll(delta);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    velocityTracker.computeCurrentVelocity(1000);
                    // Velocity in pixels per second, scaled into an extra distance to travel
                    // before snapping.
                    justify((int) (velocityTracker.getYVelocity() * FLING_DISTANCE_FACTOR));
                } else if (scrolling) {
                    // A tap that stopped a turn on the down leaves the wheel between items, so it
                    // snaps back to one.
                    justify(0);
                } else {
                    // The current item's row is centred, with its top at (height - itemHeight) /
                    // 2. Example: height 200 and item 40 give a centre row at 80-120, and a tap at
                    // y 130 gives floor(50 / 40) = 1, the next item.
                    int item = itemAt(currentItem + (int) Math.floor(
                            (event.getY() - (getHeight() - getItemDimension()) / 2f) / getItemDimension()));
                    if (item >= 0) {
                        for (OnWheelClickedListener listener : new ArrayList<OnWheelClickedListener>(clickingListeners)) {
                            listener.onItemClicked(this, item);
                        }
                    }
                }
                releaseVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag still snaps, so the wheel never rests between items.
                if (dragged) {
                    justify(0);
                }
                releaseVelocityTracker();
                break;
            default:
                break;
        }
        return true;
    }

    private void releaseVelocityTracker() {
        velocityTracker.recycle();
        velocityTracker = null;
    }

    /**
     * 再转 extra 像素后停在最近的一项上
     */
    private void justify(int extra) {
        int itemDimension = getItemDimension();
        // Rounds to the nearest multiple of the item height. Example: height 40, offset 15 and
        // extra 30 give round(45 / 40) = 1, so the target is 40 and the turn is 25.
        int target = Math.round((scrollingOffset + extra) / (float) itemDimension) * itemDimension;
        turnBy(target - scrollingOffset);
    }

    private void turnBy(final int distance) {
        stopTurning();
        // Animates a running total from 0; the update listener turns each value into the delta
        // since the previous frame.
        turnAnimator = ValueAnimator.ofInt(0, distance);
        // Example: 150 px takes 250 ms, and 500 px is capped at 400 ms.
        turnAnimator.setDuration(Math.min(MAX_TURN_MILLIS, 100 + Math.abs(distance)));
        turnAnimator.setInterpolator(new DecelerateInterpolator());
        turnAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int turned;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                doScroll(value - turned);
                turned = value;
            }
        });
        turnAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                turnAnimator = null;
                // Forces exact alignment once the turn completes.
                scrollingOffset = 0;
                invalidate();
                finishScrolling();
            }
        });
        turnAnimator.start();
    }

    private void stopTurning() {
        if (turnAnimator != null) {
            // Clears the field and removes listeners before cancel, because cancel would otherwise
            // fire onAnimationEnd, which resets the offset and reports scrolling finished.
            ValueAnimator animator = turnAnimator;
            turnAnimator = null;
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    private void startScrolling() {
        // Only the first call in a scroll session notifies listeners.
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
                listener.onScrollingFinished(this);
            }
        }
    }
}
