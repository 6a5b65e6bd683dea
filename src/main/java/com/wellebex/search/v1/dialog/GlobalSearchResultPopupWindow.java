/*
 * A full-screen popup showing grouped search results in a PinnedHeaderListView. Row taps are
 * routed here by the result's class, while the adapter gets the same listener for its own use.
 * updateDatas simply replaces the adapter's groups.
 */
package com.wellebex.search.v1.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.wellebex.R;
import com.wellebex.netbus.v1.response.main.DeptSearchRes;
import com.wellebex.netbus.v1.response.main.DocSearchRes;
import com.wellebex.netbus.v1.response.main.OffSearchRes;
import com.wellebex.search.v1.adapter.GlobalSearchResultAdapter;
import com.wellebex.search.v1.entity.GlobalSearchResultEntity;
import com.wellebex.search.v1.listener.IGlobalSearchResultClickListener;
import com.wellebex.ui.pinnedheaderlistview.PinnedHeaderListView;

import java.util.List;

/**
 * 全局搜索结果的弹出窗：分组列表（组头固定），点击一条结果或组头的“更多”交给 listener
 */
public class GlobalSearchResultPopupWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    private final GlobalSearchResultAdapter adapter;
    private IGlobalSearchResultClickListener listener;

    public GlobalSearchResultPopupWindow(Context context) {
        // Content is inflated with no parent and sized to match the parent in both directions.
        super(LayoutInflater.from(context).inflate(R.layout.wellebex_search_result_popup, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        PinnedHeaderListView listView = (PinnedHeaderListView) getContentView().findViewById(R.id.global_search_result_list);
        adapter = new GlobalSearchResultAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    public void setListener(IGlobalSearchResultClickListener listener) {
        this.listener = listener;
        // Stores the listener both here and in the adapter, so one call wires row taps and
        // whatever the adapter reports.
        adapter.setListener(listener);
    }

    public void updateDatas(List<GlobalSearchResultEntity> searchResultList) {
        adapter.updateDatas(searchResultList);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItem resolves the flat list position. A header or any other object matches none of
        // the branches below and is ignored.
        Object item = adapter.getItem(position);
        // With no listener set, taps do nothing.
        if (listener == null) {
            return;
        }
        if (item instanceof DocSearchRes) {
            listener.onSelectDoc((DocSearchRes) item);
        } else if (item instanceof OffSearchRes) {
            listener.onSelectOff((OffSearchRes) item);
        } else if (item instanceof DeptSearchRes) {
            listener.onSelectDept((DeptSearchRes) item);
        }
    }
}
