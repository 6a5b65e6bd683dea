/*
 * Wheel adapter that lists patient card types by card name, in the same item layout as the area
 * picker but with its own selected color; TransactCardDialog reads the chosen entry back through
 * getItem.
 */
package com.wellebex.transact.v1.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.netbus.v1.response.patient.PatientCardTypeListRes;
import com.wellebex.ui.wheel.adapters.ArrayWheelAdapter;

public class TransactCardAdapter extends ArrayWheelAdapter<PatientCardTypeListRes> {

    static {
        fixHelper.fixfunc(new int[]{7153, 7154});
    }

    public TransactCardAdapter(Context context, PatientCardTypeListRes[] items) {
        super(context, items);
        setItemResource(R.layout.wellebex_item_dialog_transact_area_v1);
        setItemTextResource(R.id.areaDialogTvItem);
        setSelectedColor(context.getResources().getColor(R.color.wellebex_base_dialog_wheel_select));
        setUnSelectedColor(context.getResources().getColor(R.color.wellebex_app_color_54_black));
        setCurrentIndex(0);
        setUseBoldText(true);
    }

    /**
     * Returns the whole entry so callers can read its card type as well as its name; an index
     * outside the array throws.
     */
    public PatientCardTypeListRes getItem(int currentItem) {
        return items[currentItem];
    }

    @Override
    public CharSequence getItemText(int index) {
        return items[index].getCardName();
    }

}
