/*
 * Shows one vertical wheel per adapter, side by side in a dialog, and links the wheels together.
 * Each wheel's change listener passes the event, with the wheel's index, the adapter list and the
 * wheel container, to that wheel's own adapter, which then updates the wheels after it. On OK, the
 * current item of every wheel is read back by child position. The texts are joined with spaces and
 * the positions are turned into strings for the select listener. OK and cancel both close the
 * dialog. The adapter list is held as given and must stay in the same order as the wheels.
 */
package com.wellebex.bridge.wigdet.multiWheelDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellebex.bridge.R;
import com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter;
import com.wellebex.bridge.wigdet.multiWheelDialog.listener.IWheelDialogSelectListener;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelChangedListener;
import com.wellebex.ui.wheel.WheelVerticalView;

import java.util.List;

/**
 * 多级联动滚轮对话框：每个适配器一个滚轮并排显示，一个滚轮转动后由它的适配器更新后面各级；
 * 确定时回调各滚轮当前项的文字与位置
 */
public class MultiWheelDialog<T> extends AlertDialog implements View.OnClickListener {

    private final List<MultiWheelBaseAdapter<T>> adapters;
    private final IWheelDialogSelectListener selectListener;
    private LinearLayout wheelLayout;

    public MultiWheelDialog(Context context, List<MultiWheelBaseAdapter<T>> adapters, IWheelDialogSelectListener selectListener) {
        super(context, R.style.WellebexStyleAlertDialog);
        this.adapters = adapters;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wellebex_multi_wheel_dialog);
        wheelLayout = (LinearLayout) findViewById(R.id.multi_wheel_layout);
        // Wheels are added in adapter order, each with width 0 and weight 1, so they share the row
        // equally.
        for (int i = 0; i < adapters.size(); i++) {
            WheelVerticalView wheel = new WheelVerticalView(getContext());
            wheel.setViewAdapter(adapters.get(i));
            // The listener keeps index i, which both picks the adapter to notify and is passed on
            // as childIndex.
            wheel.addChangingListener(new WheelLink(i));
            wheelLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        findViewById(R.id.multi_wheel_ok).setOnClickListener(this);
        findViewById(R.id.multi_wheel_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the OK button, and only when a listener is set, builds a result; every click,
        // cancel included, still reaches dismiss().
        if (v.getId() == R.id.multi_wheel_ok && selectListener != null) {
            StringBuilder content = new StringBuilder();
            String[] positions = new String[adapters.size()];
            for (int i = 0; i < adapters.size(); i++) {
                // Child i is taken to be wheel i, so multi_wheel_layout must hold only the wheels
                // added in onCreate.
                int item = ((AbstractWheel) wheelLayout.getChildAt(i)).getCurrentItem();
                // An empty wheel adds no text but still reports its position; e.g. texts "A", none
                // and "C" at items 0, 0 and 2 give "A C" and {"0", "0", "2"}.
                CharSequence text = adapters.get(i).getItemsCount() > 0 ? adapters.get(i).getSelectText(item) : null;
                if (text != null) {
                    content.append(content.length() > 0 ? " " : "").append(text);
                }
                positions[i] = String.valueOf(item);
            }
            selectListener.onConfirmed(content.toString(), positions);
        }
        dismiss();
    }

    /**
     * 第 index 个滚轮转动时交给它的适配器联动
     */
    private class WheelLink implements OnWheelChangedListener {
        private final int index;

        WheelLink(int index) {
            this.index = index;
        }

        @Override
        public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
            adapters.get(index).onChanged(wheel, oldValue, newValue, index, adapters, wheelLayout);
        }
    }
}
