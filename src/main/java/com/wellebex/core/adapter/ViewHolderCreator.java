/*
 * Supplies ListViewDataAdapterBase with a new holder whenever a row view must be created.
 */
package com.wellebex.core.adapter;

/**
 * 与 ListViewDataAdapter 配合 需要创建的 ViewHolderBase
 *
 * @param
 */
public interface ViewHolderCreator<ItemDataType> {
    ViewHolderBase<ItemDataType> createViewHolder(int position);
}
