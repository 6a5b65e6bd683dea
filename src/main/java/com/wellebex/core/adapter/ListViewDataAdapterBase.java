/*
 * Base adapter that builds rows through view holders. A ViewHolderCreator makes a holder for each
 * new row, the holder inflates the view, and the holder is stored in the view's tag. Each bind
 * fetches the item from getItem and passes it to the holder's showData.
 */
package com.wellebex.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;

public abstract class ListViewDataAdapterBase<ItemDataType> extends BaseAdapter {
    /**
     * Defaults to -1; getView does not consult it.
     */
    private int position = -1;//在列表当中的位置、工具类使用。
    public int getPosition() 
    {
        return position;
    }
    public void setPosition(int position) 
    {
        this.position = position;
    }
	protected ViewHolderCreator<ItemDataType> mViewHolderCreator;

	static {
		fixHelper.fixfunc(new int[]{1417, 1418, 1419});
	}

	public ListViewDataAdapterBase() {

	}

	public ListViewDataAdapterBase(ViewHolderCreator<ItemDataType> viewHolderCreator) {
		mViewHolderCreator = viewHolderCreator;
	}

	/**
	 * 必须重写保证 获取的 data 是实时的
	 */
	@Override
	public abstract ItemDataType getItem(int position) ;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View result = null;
		// With no creator set, no view is built and null is returned.
		if (mViewHolderCreator != null) {
			ViewHolderBase<ItemDataType> holder = null;
			if (convertView != null) {
				// 复用时 holder 保存在 view 的 tag 中
				holder = (ViewHolderBase<ItemDataType>) convertView.getTag();
			}
			// A recycled view whose tag holds no holder gets a fresh holder and view instead of
			// being bound as is.
			if (convertView == null || holder == null) {
				holder = createViewHolder(position);
				convertView = holder.createView(LayoutInflater.from(parent.getContext()));
				convertView.setTag(holder);
			}
			 ItemDataType data = getItem(position);
			 holder.showData(position, data, convertView);
			result = convertView;
		}
		return result;
	}

	/**
	 * 调用者实现createViewHolder方法
	 * 
	 * @param position
	 * @return
	 */
	private ViewHolderBase<ItemDataType> createViewHolder(int position) {
		return mViewHolderCreator.createViewHolder(position);
	}

	public void setViewHolderCreator(ViewHolderCreator<ItemDataType> viewHolderCreator) {
		mViewHolderCreator = viewHolderCreator;
	}
}
