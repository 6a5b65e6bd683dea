/*
 * A SwipeRefreshLayout that ends its spinner by itself when the list's data changes. Each refresh,
 * whether from a swipe or from autoRefresh, first attaches a DataSetObserver to the adapter of an
 * AbsListView child. It then calls the stored listener. A notifyDataSetChanged on that adapter
 * clears the spinner, and pullRefreshFail clears it when loading fails.
 */
package com.wellebex.base.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

/**
 * 下拉刷新的列表容器（内含一个 ListView）：刷新开始时回调 OnRefreshListener，
 * 列表数据更新（notifyDataSetChanged）或 pullRefreshFail 时结束刷新
 */
public class RefreshListView extends SwipeRefreshLayout {

    private OnRefreshListener refreshListener;
    private ListAdapter watchedAdapter;

    private final DataSetObserver listObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            setRefreshing(false);
        }
    };

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        // The listener is stored, and the base class gets a wrapper, so every swipe also goes
        // through watchListAdapter.
        super.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                startRefresh();
            }
        });
    }

    /**
     * 显示刷新中并回调刷新
     */
    public void autoRefresh() {
        // setRefreshing(true) alone does not call onRefresh, so startRefresh calls the listener
        // directly.
        setRefreshing(true);
        startRefresh();
    }

    public void pullRefreshFail() {
        setRefreshing(false);
    }

    private void startRefresh() {
        watchListAdapter();
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * The adapter is looked up at refresh time, so one set after the listener is still watched.
     * When the adapter changes, the old one is unregistered first. The same adapter is never
     * registered twice.
     */
    private void watchListAdapter() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ListAdapter adapter = child instanceof AbsListView ? ((AbsListView) child).getAdapter() : null;
            if (adapter != null && adapter != watchedAdapter) {
                if (watchedAdapter != null) {
                    watchedAdapter.unregisterDataSetObserver(listObserver);
                }
                adapter.registerDataSetObserver(listObserver);
                watchedAdapter = adapter;
            }
        }
    }
}
