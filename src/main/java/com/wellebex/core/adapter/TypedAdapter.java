/*
 * Adapter base for lists that mix several row layouts. Subclasses report how many layouts exist
 * and which one each position uses, create a view for a type when no recycled view is offered, and
 * fill a view for a position. The adapter keeps its own element list. Each mutator changes that
 * list and then notifies observers, unless notification has been blocked through setBlockNotify.
 */
package com.wellebex.core.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Provide a not pre-defined type list adapter
 * <p/>
 * Note : Must O(1)
 *
 * @param <E> Element type
 */
public abstract class TypedAdapter<E> extends BaseAdapter {

    private List<E> data;

    /**
     * While true, notifyDataSetChanged does nothing. setBlockNotify(false) does not notify by
     * itself, so after unblocking the caller must call notifyDataSetChanged to announce the
     * batched changes.
     */
    private boolean mIsBlockNotify;

    static {
        fixHelper.fixfunc(new int[]{2237, 2238, 2239, 2240, 2241, 2242, 2243, 2244, 2245, 2246, 2247, 2248, 2249, 2250,
                2251, 2252, 2253, 2254});
    }

    public TypedAdapter() {
        data = new ArrayList<E>();
    }

    public TypedAdapter(List<E> ds) {
        if (ds == null) {
            data = new ArrayList<E>();
        } else {
            // Copies the given list, so later changes to the caller's list do not reach the
            // adapter; null gives an empty list.
            data = new ArrayList<E>(ds);
        }
    }

    @Override
    public int getViewTypeCount() {
        // ListView recycles views per type, so this count must cover every value getType returns,
        // and each of those values must lie between 0 and the count minus one.
        return getTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        return getType(position);
    }

    @Override
    public void notifyDataSetChanged() {
        if (!mIsBlockNotify) {
            super.notifyDataSetChanged();
        }
    }

    /**
     * Return total type count
     *
     * @return total number of type
     */
    protected abstract int getTypeCount();


    /**
     * Check what type of item at certain position
     *
     * @param position offset of the item
     * @return type of item at the position
     */
    protected abstract int getType(int position);


    /**
     * Create typed view at the position. Result will be pass to getView directly
     *
     * @param position
     * @param type     the currently view type for spec
     * @param parent   {@link #getView(int, android.view.View, android.view.ViewGroup) }
     * @return A view prepared to use {@link #getView(int, android.view.View, android.view.ViewGroup) } will return
     */
    protected abstract View getTypedView(int position, int type, ViewGroup parent);

    /**
     * Use typed view at the position. Result is return via {@link #getView(int, android.view.View, android.view.ViewGroup) } and previous view will be ignored
     *
     * @param position {@link #getView(int, android.view.View, android.view.ViewGroup) }
     * @param root     the currently view
     * @param type     the currently view type for spec
     * @param parent   {@link #getView(int, android.view.View, android.view.ViewGroup) }
     */
    protected abstract void getTypedViewValue(ViewGroup parent, View root, int position, int type);

    /**
     * return item count
     *
     * @return
     */
    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * return appointed index data
     *
     * @param position
     * @return
     */
    @Override
    public E getItem(int position) {
        // Returns null for negative or too large positions rather than throwing.
        return (position < 0 || position >= getCount()) ? null : data.get(position);
    }

    /**
     * In general, return the position
     *
     * @param position
     * @return
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * return the view which is use to show the content
     * <p/>
     * In general, you should not override this method. .You can override {@link #getTypedView(int, int, android.view.ViewGroup) } &{@link #getTypedViewValue(android.view.ViewGroup, android.view.View, int, int) }.
     *
     * @param position
     * @param convertView
     * @param parent
     * @return a View corresponding to the data at the specified position.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int type = getType(position);
        // A non-null convertView is reused without checking its type, relying on the framework to
        // offer only views with the same getItemViewType; a new view is created only when none is
        // offered.
        if (convertView == null) {
            convertView = getTypedView(position, type, parent);
        }
        getTypedViewValue(parent, convertView, position, type);
        return convertView;
    }


    /**
     * add data in the end of list
     *
     * @param e the data which will add to the end
     */
    public void addData(E e) {
        data.add(e);
        notifyDataSetChanged();
    }

    /**
     * add data in the appointed position
     *
     * @param e
     * @param location
     */
    public void addData(E e, int location) {
        // Throws IndexOutOfBoundsException if location is negative or greater than the size; a
        // location equal to the size appends.
        data.add(location, e);
        notifyDataSetChanged();
    }

    /**
     * remove appointed index data
     *
     * @param position
     * @return E ,data that is been removed
     */
    public E removeData(int position) {
        E removed = null;
        // Notifies only when an element was actually removed; an invalid index returns null and
        // leaves observers untouched.
        if (position >= 0 && position < data.size()) {
            removed = data.remove(position);
            notifyDataSetChanged();
        }
        return removed;
    }

    /**
     * remove data
     *
     * @param e
     */
    public boolean removeData(E e) {
        // Unlike the index version, this notifies even when nothing was removed.
        boolean remove = data.remove(e);
        notifyDataSetChanged();
        return remove;
    }

    /**
     * remove some data in the list
     *
     * @param datas
     * @return true if the list change as a result of the call
     */
    public boolean removeData(List<E> datas) {
        boolean remove = data.removeAll(datas);
        notifyDataSetChanged();
        return remove;
    }

    /**
     * clear list and add some data in the end
     *
     * @param datas
     */
    public void resetData(List<E> datas) {
        data.clear();
        data.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * get the location of E
     *
     * @param e
     * @return
     */
    public int indexOf(E e) {
        return data.indexOf(e);
    }

    /**
     * change the data of the appointed position and return the old data
     *
     * @param e
     * @param location
     * @return
     */
    public E setData(E e, int location) {
        // Throws IndexOutOfBoundsException for an index outside the list, before any notification.
        E result = data.set(location, e);
        notifyDataSetChanged();
        return result;
    }


    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        try {
            // The framework's observable throws IllegalStateException when the same observer is
            // registered twice; that case is swallowed here, so a repeated registration has no
            // effect.
            super.registerDataSetObserver(observer);
        } catch (IllegalStateException e) {
            //ignore
        }
    }

    public void setBlockNotify(boolean flag) {
        mIsBlockNotify = flag;
    }

    public boolean addAll(List<E> list) {
        // Appends without notifying, so the caller must call notifyDataSetChanged; a null list
        // returns false and changes nothing.
        return list != null && data.addAll(list);
    }
}
