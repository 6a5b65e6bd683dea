/*
 * A horizontally scrolling row that builds a child view for every adapter item inside one
 * LinearLayout. setAdapter and any data change rebuild the whole row through fillItems. Each child
 * gets a click handler that reports its position and the adapter's item id.
 */
package com.wellebex.ui.horizontallistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 横向列表：适配器的各项从左到右排开，左右滑动，点击一项回调 OnItemClickListener（parent 为 null）
 */
public class HorizontalListView extends HorizontalScrollView {

    /**
     * The scroll view's single child, which holds every item view.
     */
    private final LinearLayout itemsLayout;
    private ListAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;

    /**
     * Both change and invalidation rebuild the row, so any adapter notification refreshes what is
     * shown.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillItems();
        }

        @Override
        public void onInvalidated() {
            fillItems();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(itemsLayout);
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregisters from the old adapter, so its later changes stop rebuilding this row.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // Passing null clears all items.
        fillItems();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * 不显示滚动条
     */
    public void closeScroolBar() {
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * Removes every view and asks the adapter for a fresh one per position with no convertView, so
     * nothing is recycled and the work grows with the item count.
     */
    private void fillItems() {
        itemsLayout.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int position = 0; position < count; position++) {
            View item = adapter.getView(position, null, itemsLayout);
            item.setOnClickListener(new ItemClick(position));
            itemsLayout.addView(item);
        }
    }

    private class ItemClick implements OnClickListener {
        private final int position;

        ItemClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // parent is passed as null, and the id is read from the adapter at click time.
                onItemClickListener.onItemClick(null, v, position, adapter.getItemId(position));
            }
        }
    }
}
