/*
 * Base for one wheel's adapter in the linked dialog: a subclass holds the wheel's data list,
 * supplies item text through the text adapter, and reacts when its wheel turns by refilling the
 * adapters and wheels that follow it.
 */
package com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base;

import android.content.Context;
import android.widget.LinearLayout;

import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.adapters.AbstractWheelTextAdapter;

import java.util.List;

/**
 * 多级联动滚轮中一个滚轮的适配器
 */
public abstract class MultiWheelBaseAdapter<T> extends AbstractWheelTextAdapter {

    public MultiWheelBaseAdapter(Context context) {
        super(context);
    }

    public abstract List<T> getDataList();

    public abstract void setDataList(List<T> dataList);

    /**
     * 第 childIndex 个滚轮转到 newValue：据此更新后面各级的数据（adapters）与滚轮（wheelLayout 中的子视图）
     */
    public abstract void onChanged(AbstractWheel wheel, int oldValue, int newValue, int childIndex,
                                   List<MultiWheelBaseAdapter<T>> adapters, LinearLayout wheelLayout);

    /**
     * 第 index 项的文字（对话框确认时用）
     */
    public CharSequence getSelectText(int index) {
        // Defaults to the displayed item text; a subclass can override this to report different
        // text on confirm.
        return getItemText(index);
    }
}
