/*
 * Wheel adapter that shows an array of AreaItemDB records by their names. It uses a fixed item
 * layout with bold text and separate colors for selected and unselected rows. TransactAreaDialog
 * builds one per wheel level and reads the chosen record back through getItem.
 */
package com.wellebex.transact.v1.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.transact.v1.entity.db.AreaItemDB;
import com.wellebex.ui.wheel.adapters.ArrayWheelAdapter;

/**
 * 功能描述：省、市、区三级联动 地区选择器适配器
 */
public class TransactAreaAdapter extends ArrayWheelAdapter<AreaItemDB> {

    static {
        fixHelper.fixfunc(new int[]{607, 608});
    }

    public TransactAreaAdapter(Context context, AreaItemDB[] items) {
        super(context, items);
        setItemResource(R.layout.wellebex_item_dialog_transact_area_v1);
        setItemTextResource(R.id.areaDialogTvItem);
        setSelectedColor(context.getResources().getColor(R.color.wellebex_app_color_87_black));
        setUnSelectedColor(context.getResources().getColor(R.color.wellebex_app_color_54_black));
        // Index 0 starts marked; TransactAreaDialog.resetTextView later moves the mark to the row
        // whose text matches the wheel's current item.
        setCurrentIndex(0);
        setUseBoldText(true);
    }

    /**
     * Returns the whole record rather than its text, so callers can reach its code; an index
     * outside the array throws.
     */
    public AreaItemDB getItem(int currentItem) {
        return items[currentItem];
    }

    @Override
    public CharSequence getItemText(int index) {
        return items[index].getName();
    }
}
