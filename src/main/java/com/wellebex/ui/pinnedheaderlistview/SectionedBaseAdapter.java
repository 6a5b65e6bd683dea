/*
 * Flattens sections into one list in which each section gives one header row followed by its
 * items. Subclasses supply section counts and views. getCount, getView, getItem and getItemId
 * convert a flat position by walking the sections from the start, so each conversion takes time
 * linear in the number of sections. getPositionInSectionForPosition returns -1 for a header row,
 * which the other methods use to tell headers from items.
 */
package com.wellebex.ui.pinnedheaderlistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 分组列表的适配器：每组先是组头，再是组内各项。列表位置与（组，组内位置）互相换算
 */
public abstract class SectionedBaseAdapter extends BaseAdapter {

    /**
     * View type ids must stay below the 2 returned by getViewTypeCount.
     */
    private static final int HEADER_VIEW_TYPE = 0;
    private static final int ITEM_VIEW_TYPE = 1;

    public abstract Object getItem(int section, int position);

    public abstract long getItemId(int section, int position);

    public abstract int getCountForSection(int section);

    public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

    public abstract int getSectionCount();

    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            // The +1 is the section's header row; example: sections of 2 and 3 items give 3 + 4 =
            // 7 rows.
            count += getCountForSection(section) + 1;
        }
        return count;
    }

    /**
     * 组头的位置为 null
     */
    @Override
    public Object getItem(int position) {
        int index = getPositionInSectionForPosition(position);
        return index < 0 ? null : getItem(getSectionForPosition(position), index);
    }

    @Override
    public long getItemId(int position) {
        int index = getPositionInSectionForPosition(position);
        // Header rows report id -1.
        return index < 0 ? -1 : getItemId(getSectionForPosition(position), index);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int section = getSectionForPosition(position);
        int index = getPositionInSectionForPosition(position);
        return index < 0 ? getSectionHeaderView(section, convertView, parent)
                : getItemView(section, index, convertView, parent);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeader(position) ? HEADER_VIEW_TYPE : ITEM_VIEW_TYPE;
    }

    public boolean isSectionHeader(int position) {
        return getPositionInSectionForPosition(position) < 0;
    }

    /**
     * Walks the sections in order; a position beyond every section before the last maps to the
     * last, and with no sections the result is -1. Example with sections of 2 and 3: positions 0-2
     * give 0, and 3 onward gives 1.
     */
    public int getSectionForPosition(int position) {
        int start = 0;
        int last = getSectionCount() - 1;
        for (int section = 0; section < last; section++) {
            start += getCountForSection(section) + 1;
            if (position < start) {
                return section;
            }
        }
        return last;
    }

    /**
     * 组内位置；组头为 -1
     */
    public int getPositionInSectionForPosition(int position) {
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            int end = start + getCountForSection(section) + 1;
            if (position < end) {
                // Example with sections of 2 and 3: position 3 gives 3 - 3 - 1 = -1, the header,
                // and position 5 gives 1.
                return position - start - 1;
            }
            start = end;
        }
        // Also returned for positions past every row and when there are no sections, so such
        // positions count as headers.
        return -1;
    }
}
