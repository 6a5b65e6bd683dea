/*
 * Adapter for a list given at construction; the reference is kept, so changes to that list appear
 * after notifyDataSetChanged.
 */
package com.wellebex.core.adapter;

import java.util.List;

/**
 * 显示一个给定列表的 Adapter，行由 ViewHolderCreator 创建
 */
public class WellebexBaseAdapter<ItemDataType> extends ListViewDataAdapter<ItemDataType> {

    public WellebexBaseAdapter(ViewHolderCreator<ItemDataType> viewHolderCreator, List<ItemDataType> list) {
        super(viewHolderCreator);
        mItemDataList = list;
    }
}
