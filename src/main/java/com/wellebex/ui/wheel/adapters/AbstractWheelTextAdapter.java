/*
 * Base for wheel adapters that turn an index into a text item view. Subclasses supply the count
 * and the text. getItem reuses the given convertView or creates a view, inflated from the item
 * layout if one is set and otherwise a centred one-line TextView, and then fills in the text. A
 * DataSetObservable lets a wheel register for the change notifications that notifyDataChangedEvent
 * fires.
 */
package com.wellebex.ui.wheel.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellebex.R;

/**
 * 滚轮的文字项适配器：项布局 itemResource 中 id 为 itemTextResource 的 TextView 显示 getItemText；
 * 没有项布局时每项是一个居中的 TextView
 */
public abstract class AbstractWheelTextAdapter {

    /**
     * 没有设置布局或文字 id
     */
    protected static final int NO_RESOURCE = 0;

    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;

    private final DataSetObservable dataSetObservable = new DataSetObservable();

    protected AbstractWheelTextAdapter(Context context) {
        this(context, NO_RESOURCE, NO_RESOURCE);
    }

    /**
     * Either id may be NO_RESOURCE; a text id of NO_RESOURCE means the item view itself must be
     * the TextView.
     */
    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public View getItem(int index, View convertView, ViewGroup parent) {
        // Out-of-range indices give null, so callers must cope with a missing view.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        if (convertView == null) {
            // Inflated with attachToRoot false: the parent only supplies layout params, and the
            // view is not added to it.
            convertView = itemResourceId == NO_RESOURCE ? newTextView() : inflater.inflate(itemResourceId, parent, false);
        }
        TextView textView = getTextView(convertView);
        // A layout without a matching TextView is returned without any text set.
        if (textView != null) {
            CharSequence text = getItemText(index);
            // Null text is shown as empty, so a recycled view never keeps an earlier item's text.
            textView.setText(text == null ? "" : text);
        }
        return convertView;
    }

    /**
     * 项视图中显示文字的 TextView
     */
    protected TextView getTextView(View view) {
        // With no text id, a view that is not a TextView gets no text at all.
        if (itemTextResourceId == NO_RESOURCE) {
            return view instanceof TextView ? (TextView) view : null;
        }
        // findViewById returns null when the id is absent; an id that points at a non-TextView
        // makes this cast throw.
        return (TextView) view.findViewById(itemTextResourceId);
    }

    private TextView newTextView() {
        TextView view = new TextView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setGravity(Gravity.CENTER);
        view.setTextColor(context.getResources().getColor(R.color.wellebex_text_primary));
        int padding = context.getResources().getDimensionPixelSize(R.dimen.wellebex_wheel_item_padding);
        view.setPadding(padding, padding, padding, padding);
        // A single line keeps every item the same height.
        view.setLines(1);
        return view;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }

    /**
     * 数据变了：显示它的滚轮重画
     */
    public void notifyDataChangedEvent() {
        dataSetObservable.notifyChanged();
    }
}
