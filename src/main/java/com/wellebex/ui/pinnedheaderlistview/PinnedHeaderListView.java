/*
 * Draws a copy of the current section's header over the top of the list. On each scroll, onScroll
 * finds the section of the first visible adapter row and obtains and lays out its header view.
 * When the next section's header is closer to the top than one header height, it also computes a
 * negative offset. dispatchDraw paints that header after the children, shifted by the offset, so
 * the incoming header seems to push it up. Only adapters that are SectionedBaseAdapter get a
 * pinned header.
 */
package com.wellebex.ui.pinnedheaderlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 分组列表：顶部固定显示第一个可见项所在组的组头，下一组的组头到来时把它推上去
 */
public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {

    private SectionedBaseAdapter sectionedAdapter;
    private View pinnedHeader;
    /**
     * -1 means no header is pinned; compared with the new section to decide whether the previous
     * header view can be reused.
     */
    private int pinnedSection = -1;
    /**
     * Vertical shift in pixels, always zero or negative.
     */
    private float pinnedHeaderOffset;

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        sectionedAdapter = adapter instanceof SectionedBaseAdapter ? (SectionedBaseAdapter) adapter : null;
        // Cleared so a header from the old adapter is neither drawn nor reused.
        pinnedHeader = null;
        pinnedSection = -1;
        super.setAdapter(adapter);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Converts to an adapter position by skipping the ListView's own header views.
        int first = firstVisibleItem - getHeaderViewsCount();
        if (sectionedAdapter == null || first < 0 || first >= sectionedAdapter.getCount()) {
            pinnedHeader = null;
            pinnedSection = -1;
            return;
        }
        int section = sectionedAdapter.getSectionForPosition(first);
        // The old view is offered as convertView only for the same section; the adapter may still
        // return a new one.
        pinnedHeader = sectionedAdapter.getSectionHeaderView(section, section == pinnedSection ? pinnedHeader : null, this);
        pinnedSection = section;
        // The header is not a child, so the list never measures or lays it out; width matches the
        // list and height is the header's natural height.
        pinnedHeader.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        pinnedHeader.layout(0, 0, pinnedHeader.getMeasuredWidth(), pinnedHeader.getMeasuredHeight());
        pinnedHeaderOffset = 0;
        for (int i = 1; i < visibleItemCount && first + i < sectionedAdapter.getCount(); i++) {
            if (sectionedAdapter.isSectionHeader(first + i)) {
                // Child i is adapter row first + i. Example: header height 40 with the next
                // header's top at 25 gives -15; a top of 60 keeps 0.
                pinnedHeaderOffset = Math.min(0, getChildAt(i).getTop() - pinnedHeader.getMeasuredHeight());
                break;
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the header sits on top of them.
        super.dispatchDraw(canvas);
        if (pinnedHeader != null) {
            canvas.save();
            canvas.translate(0, pinnedHeaderOffset);
            pinnedHeader.draw(canvas);
            canvas.restore();
        }
    }
}
