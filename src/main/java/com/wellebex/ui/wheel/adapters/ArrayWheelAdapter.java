/*
 * Adapts an array to wheel text, using each element's toString unless the element already is a
 * CharSequence. Once setCurrentIndex has given a non-negative index, getItem recolours every view
 * it produces, selected or not. setCurrentIndex also notifies observers so the wheel redraws.
 */
package com.wellebex.ui.wheel.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 数组的滚轮适配器；设置了当前项（setCurrentIndex）时，当前项用选中色（可加粗），其余用未选中色
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    protected T[] items;

    /**
     * -1 leaves each view's own colour and typeface untouched.
     */
    private int currentIndex = -1;
    private int selectedColor;
    private int unSelectedColor;
    private boolean useBoldText;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        // Null elements and out-of-range indices yield null, which the base getItem shows as empty
        // text.
        if (index < 0 || index >= items.length || items[index] == null) {
            return null;
        }
        T item = items[index];
        return item instanceof CharSequence ? (CharSequence) item : item.toString();
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = super.getItem(index, convertView, parent);
        TextView textView = view == null ? null : getTextView(view);
        // Both branches set colour and typeface, so a recycled view that was last drawn as
        // selected is reset.
        if (textView != null && currentIndex >= 0) {
            boolean selected = index == currentIndex;
            textView.setTextColor(selected ? selectedColor : unSelectedColor);
            textView.setTypeface(null, selected && useBoldText ? Typeface.BOLD : Typeface.NORMAL);
        }
        return view;
    }

    /**
     * The colour and bold setters take effect on the next getItem; unlike setCurrentIndex they do
     * not notify observers.
     */
    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setUnSelectedColor(int unSelectedColor) {
        this.unSelectedColor = unSelectedColor;
    }

    /**
     * 当前选中项（按选中色显示）
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        notifyDataChangedEvent();
    }

    public void setUseBoldText(boolean useBoldText) {
        this.useBoldText = useBoldText;
    }
}
