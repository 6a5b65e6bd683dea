/*
 * Contract for a row holder: createView builds and keeps the row's views, and showData binds an
 * item into them.
 */
package com.wellebex.core.adapter;

import android.view.LayoutInflater;
import android.view.View;

public abstract class ViewHolderBase<ItemDataType> {

    protected int setPosition = -1;

	public abstract View createView(LayoutInflater layoutInflater);

	public abstract void showData(int position, ItemDataType itemData, View view);

}
