/*
 * Draws a vertical wheel by asking the adapter for item views and painting them straight onto the
 * canvas, each shifted from the centre slot by its distance from currentItem plus scrollingOffset.
 * The item height is measured once from item 0, with a dimension resource as fallback, and cached
 * until requestLayout resets it. onMeasure multiplies that height by visibleItems. Views are
 * recycled per drawing slot in itemViews, and two divider lines frame the centre slot.
 */
package com.wellebex.ui.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.wellebex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚轮：当前项在中间两条分隔线之间，上下各显示几项
 */
public class WheelVerticalView extends AbstractWheel {

    /**
     * 适配器创建项视图时的父布局（不显示）
     */
    private final LinearLayout itemsLayout;
    /**
     * Recycled item views indexed by drawing slot, 0 at the top, handed back to the adapter as
     * convertView.
     */
    private final List<View> itemViews = new ArrayList<View>();
    private final Paint dividerPaint = new Paint();
    /**
     * Cached item height in pixels; 0 means not yet measured.
     */
    private int itemHeight;

    public WheelVerticalView(Context context) {
        this(context, null);
    }

    public WheelVerticalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelVerticalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        dividerPaint.setColor(getResources().getColor(R.color.wellebex_primary));
        dividerPaint.setStrokeWidth(getResources().getDimension(R.dimen.wellebex_wheel_divider));
    }

    @Override
    protected int getItemDimension() {
        if (itemHeight > 0) {
            return itemHeight;
        }
        if (getItemsCount() > 0) {
            View item = viewAdapter.getItem(0, null, itemsLayout);
            // Measuring with UNSPECIFIED in both directions yields the item's natural height.
            item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = item.getMeasuredHeight();
        }
        // Covers an empty adapter and an item whose natural height is 0.
        if (itemHeight <= 0) {
            itemHeight = getResources().getDimensionPixelSize(R.dimen.wellebex_wheel_item_height);
        }
        return itemHeight;
    }

    /**
     * 适配器或数据变了：重新量项高，旧的项视图不再复用
     */
    @Override
    public void requestLayout() {
        itemHeight = 0;
        // Field initializers run only after the superclass constructor, so itemViews can still be
        // null if requestLayout is called from there.
        if (itemViews != null) {
            itemViews.clear();
        }
        super.requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: item height 40, visibleItems 5 and no padding request a height of 200.
        int height = getItemDimension() * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemDimension = getItemDimension();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Top edge of the centre slot; a view height of 200 and an item height of 40 give 80.
        int centerTop = (getHeight() - itemDimension) / 2;
        // One extra item beyond each edge so that partly scrolled items are drawn; with
        // visibleItems 5, half is 3 and i runs from -3 to 3, seven slots.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int item = itemAt(currentItem + i);
            // Negative results from itemAt are skipped without drawing.
            if (item < 0) {
                continue;
            }
            int slot = i + half;
            // Pads with nulls so slot is a valid index; a null entry makes the adapter create a
            // fresh view.
            while (itemViews.size() <= slot) {
                itemViews.add(null);
            }
            View view = viewAdapter.getItem(item, itemViews.get(slot), itemsLayout);
            itemViews.set(slot, view);
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemDimension, MeasureSpec.EXACTLY));
            // Laying out at the origin and translating the canvas draws the view without adding it
            // to any parent.
            view.layout(0, 0, width, itemDimension);
            canvas.save();
            canvas.translate(getPaddingLeft(), centerTop + i * itemDimension + scrollingOffset);
            view.draw(canvas);
            canvas.restore();
        }
        canvas.drawLine(0, centerTop, getWidth(), centerTop, dividerPaint);
        canvas.drawLine(0, centerTop + itemDimension, getWidth(), centerTop + itemDimension, dividerPaint);
    }
}
