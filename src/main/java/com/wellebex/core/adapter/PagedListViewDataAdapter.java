/*
 * Paged-list adapter whose shown list can be swapped after construction; nothing redraws until
 * notifyDataSetChanged is called.
 */
package com.wellebex.core.adapter;

import android.content.Context;

import java.util.List;

/**
 * 分页列表的 Adapter：显示 PagedListDataModel 已加载的数据（setList 后由调用者 notifyDataSetChanged）
 */
public class PagedListViewDataAdapter<ItemDataType> extends ListViewDataAdapter<ItemDataType> {

    public PagedListViewDataAdapter(ViewHolderCreator<ItemDataType> viewHolderCreator) {
        super(viewHolderCreator);
    }

    public PagedListViewDataAdapter(Context context, ViewHolderCreator<ItemDataType> viewHolderCreator) {
        // The context is not used.
        this(viewHolderCreator);
    }

    public void setList(List<ItemDataType> list) {
        // Keeps the reference, so later changes to that list appear after the next notify.
        mItemDataList = list;
    }
}
