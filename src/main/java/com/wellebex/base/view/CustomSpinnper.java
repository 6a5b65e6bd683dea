/*
 * A TextView that acts as a selector. It shows the selected item's value, and a click opens a
 * single-choice dialog listing all values. Picking one dismisses the dialog, updates the selection
 * and text, and calls the listener. The listener gets the dialog's list view, this view, and the
 * chosen index as both position and id. selectedPosition is -1 only when there are no items.
 */
package com.wellebex.base.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选框：显示选中项的名称，点击后弹出列表选择，选中后回调 OnItemSeletedListener
 */
public class CustomSpinnper extends TextView implements View.OnClickListener, DialogInterface.OnClickListener {

    public interface OnItemSeletedListener {
        void onItemSeleted(AdapterView<?> parent, View view, int position, long id);
    }

    private List<CustomSpinnperItem> items = new ArrayList<CustomSpinnperItem>();
    private int selectedPosition = -1;
    private OnItemSeletedListener onItemSeletedListener;

    public CustomSpinnper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    /**
     * @param items       可选项
     * @param selectedKey 初始选中项的 key，没有这一项时选中第一项
     * @param emptyText   没有可选项时显示的文字，可为 null
     */
    public void setDataSetAdapter(List<CustomSpinnperItem> items, long selectedKey, String emptyText,
                                  OnItemSeletedListener listener) {
        this.items = items;
        this.onItemSeletedListener = listener;
        // Defaults to the first item; the loop then picks the match, and the last match wins if
        // keys repeat. The key is compared as a string, so a selectedKey of 5 matches "5" but not
        // "05".
        selectedPosition = items.isEmpty() ? -1 : 0;
        for (int i = 0; i < items.size(); i++) {
            if (String.valueOf(selectedKey).equals(items.get(i).getKey())) {
                selectedPosition = i;
            }
        }
        // emptyText is shown only when items is empty.
        setText(selectedPosition < 0 ? emptyText : items.get(selectedPosition).getValue());
    }

    /**
     * 选中项的 key，没有选中项时为 null
     */
    public String getSelectedKey() {
        return selectedPosition < 0 ? null : items.get(selectedPosition).getKey();
    }

    @Override
    public void onClick(View v) {
        // With no items a click does nothing.
        if (items.isEmpty()) {
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getValue();
        }
        // selectedPosition makes the current item appear checked in the dialog.
        new AlertDialog.Builder(getContext()).setSingleChoiceItems(names, selectedPosition, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        selectedPosition = which;
        setText(items.get(which).getValue());
        if (onItemSeletedListener != null) {
            onItemSeletedListener.onItemSeleted(((AlertDialog) dialog).getListView(), this, which, which);
        }
    }
}
