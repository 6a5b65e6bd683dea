/*
 * Adapter that keeps its rows in a list it owns and leaves row binding to the view holders of
 * ListViewDataAdapterBase; every mutating method calls notifyDataSetChanged so the attached list
 * redraws.
 */
package com.wellebex.core.adapter;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter简单封装
 * 数据存放在Adapter里
 *
 * @param
 */
public class ListViewDataAdapter<ItemDataType> extends ListViewDataAdapterBase<ItemDataType> {
    protected List<ItemDataType> mItemDataList;

    static {
        fixHelper.fixfunc(new int[]{1700, 1701, 1702, 1703, 1704, 1705, 1706});
    }

    public ListViewDataAdapter() {
        mItemDataList = new ArrayList<ItemDataType>();
    }

    public ListViewDataAdapter(ViewHolderCreator<ItemDataType> viewHolderCreator) {
        super(viewHolderCreator);
        mItemDataList = new ArrayList<ItemDataType>();
    }

    /**
     * 刷新数据
     *
     * @param datas
     */
    public void refreshDataList(List<ItemDataType> datas) {
        // Stores the caller's list itself rather than a copy, so later changes to that list, and
        // calls such as addDataList, act on the caller's object; null becomes an empty list of its own.
        mItemDataList = datas == null ? new ArrayList<ItemDataType>() : datas;
        this.notifyDataSetChanged();
    }

    public void addDataList(List<ItemDataType> data) {
        mItemDataList.addAll(data);
        this.notifyDataSetChanged();
    }

    public List<ItemDataType> getDataList() {
        return mItemDataList;
    }

    public void clearList() {
        mItemDataList.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItemDataList == null ? 0 : mItemDataList.size();
    }

    @Override
    public ItemDataType getItem(int position) {
        ItemDataType result = null;
        // Positions outside the list give null rather than throwing.
        if (position >= 0 && position < mItemDataList.size()) {
            result = mItemDataList.get(position);
        }
        return result;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
