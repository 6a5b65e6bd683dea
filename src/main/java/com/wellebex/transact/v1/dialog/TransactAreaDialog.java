/*
 * Picks a province, city and region from three linked vertical wheels filled with AreaItemDB rows
 * from the local database, and reports the three names to a listener on OK. onCreate fills the
 * province wheel with top-level rows and fires the change listener once by hand. Each change then
 * marks the current item in its adapter, reloads the wheel below with the children of the chosen
 * row's code, and recurses, so a province change refreshes both city and region. Both buttons
 * dismiss the dialog.
 */
package com.wellebex.transact.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import java.util.List;
import java.util.ArrayList;
import com.wellebex.transact.v1.adapter.TransactAreaAdapter;
import com.wellebex.core.db.sqlite.Selector;
import com.wellebex.core.app.Ioc;
import com.wellebex.R;
import com.wellebex.transact.v1.entity.db.AreaItemDB;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelChangedListener;
import com.wellebex.ui.wheel.OnWheelClickedListener;
import com.wellebex.ui.wheel.OnWheelScrollListener;
import com.wellebex.ui.wheel.WheelVerticalView;
import com.wellebex.ui.wheel.adapters.AbstractWheelTextAdapter;

/**
 * 功能描述：省、市、区三级联动 地区选择器Dialog
 */
public class TransactAreaDialog extends AlertDialog implements View.OnClickListener {

    //定义的UI
    private WheelVerticalView transactWheelProvince;
    private WheelVerticalView transactWheelCity;
    private WheelVerticalView transactWheelRegion;

    /**
     * 区域回调接口
     */
    public interface OnAreaSelectListener{
        void onSelect(String province, String city , String region);
    }
    /**
     * Null until setOnAreaSelectListener is called; OK then only dismisses.
     */
    private OnAreaSelectListener onAreaSelectListener;

    static {
        fixHelper.fixfunc(new int[]{268, 269, 270, 271});
    }

    /**
     * Static forwarders to the dialog's private members, called from the anonymous wheel listeners
     * below.
     */
    static void access$000(TransactAreaDialog dialog, String value, AbstractWheelTextAdapter adapter) {
        dialog.resetTextView(value, adapter);
    }

    static AreaItemDB[] access$100(TransactAreaDialog dialog, String currentLev, String keyValueStr) {
        return dialog.getAreaConfig(currentLev, keyValueStr);
    }

    static WheelVerticalView access$200(TransactAreaDialog dialog) {
        return dialog.transactWheelCity;
    }

    static WheelVerticalView access$300(TransactAreaDialog dialog) {
        return dialog.transactWheelRegion;
    }

    public TransactAreaDialog(Context context) {
        super(context, R.style.WellebexStyleAlertDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wellebex_dialog_transact_area_v1);
        transactWheelProvince = (WheelVerticalView) findViewById(R.id.transact_wheel_province);
        transactWheelCity = (WheelVerticalView) findViewById(R.id.transact_wheel_city);
        transactWheelRegion = (WheelVerticalView) findViewById(R.id.transact_wheel_region);
        findViewById(R.id.transact_area_ok).setOnClickListener(this);
        findViewById(R.id.transact_area_cancel).setOnClickListener(this);
        // Only the province wheel is filled here, with the rows that have no parent; the city and
        // region wheels get their data from the cascade started below.
        transactWheelProvince.setViewAdapter(new TransactAreaAdapter(getContext(), getAreaConfig("1", null)));
        // All three wheels share the same listener objects, so the change listener tells the
        // wheels apart by identity.
        for (WheelVerticalView wheel : new WheelVerticalView[]{transactWheelProvince, transactWheelCity, transactWheelRegion}) {
            wheel.addClickingListener(wheelClickListener);
            wheel.addScrollingListener(wheelScrollListener);
            wheel.addChangingListener(wheelChangedListener);
        }
        // Runs the cascade once by hand so that city and region are filled for the first province
        // before the user touches anything.
        wheelChangedListener.onChanged(transactWheelProvince, 0, transactWheelProvince.getCurrentItem());
    }

    @Override
    public void onClick(View v) {
        // Cancel, or OK with no listener set, falls through to dismiss without a callback.
        if (v.getId() == R.id.transact_area_ok && onAreaSelectListener != null) {
            onAreaSelectListener.onSelect(currentName(transactWheelProvince), currentName(transactWheelCity),
                    currentName(transactWheelRegion));
        }
        dismiss();
    }

    /** 滚轮当前项的名字，没有项时为空串 */
    private static String currentName(WheelVerticalView wheel) {
        // An empty wheel yields an empty string instead of indexing an empty adapter, so onSelect
        // can receive a blank city or region.
        return wheel.getItemsCount() == 0 ? "" : ((TransactAreaAdapter) wheel.getViewAdapter()).getItem(wheel.getCurrentItem()).getName();
    }

    //设置监听器
    public void setOnAreaSelectListener(OnAreaSelectListener onAreaSelectListener) {
        this.onAreaSelectListener = onAreaSelectListener;
    }

    //自定义监听事件
    OnWheelClickedListener wheelClickListener = new OnWheelClickedListener() {
        static {
            fixHelper.fixfunc(new int[]{6928, 1});
        }

        @Override
        public void onItemClicked(AbstractWheel wheel, int itemIndex) {
            wheel.setCurrentItem(itemIndex, true);
        }
    };

    OnWheelScrollListener wheelScrollListener = new OnWheelScrollListener() {
        static {
            fixHelper.fixfunc(new int[]{6648, 6649});
        }

        @Override
        public void onScrollingFinished(AbstractWheel wheel) {
            // 转动结束时 wheelChangedListener 已更新下级
        }

        @Override
        public void onScrollingStarted(AbstractWheel wheel) {
        }
    };


    OnWheelChangedListener wheelChangedListener = new OnWheelChangedListener() {
        static {
            fixHelper.fixfunc(new int[]{6642, 1});
        }

        @Override
        public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
            // An empty wheel has no item to mark and no code to look up children for, so the
            // cascade stops here.
            if (wheel.getItemsCount() == 0) {
                return;
            }
            TransactAreaAdapter adapter = (TransactAreaAdapter) wheel.getViewAdapter();
            // Marks the new item in the adapter by matching its text; see resetTextView for what
            // happens with duplicate names.
            access$000(TransactAreaDialog.this, adapter.getItemText(newValue).toString(), adapter);
            // Province leads to city, and city leads to region; region has no next wheel, which
            // ends the recursion.
            WheelVerticalView next = wheel == transactWheelProvince ? access$200(TransactAreaDialog.this)
                    : wheel == transactWheelCity ? access$300(TransactAreaDialog.this) : null;
            if (next != null) {
                // Only level "1" is special in getAreaConfig, so "2" and "3" both select the
                // children of the given code.
                String level = next == transactWheelCity ? "2" : "3";
                // The child rows of the chosen item's code replace the next wheel's whole adapter.
                next.setViewAdapter(new TransactAreaAdapter(getContext(), access$100(TransactAreaDialog.this, level, adapter.getItem(newValue).getCode())));
                next.setCurrentItem(0);
                // Direct recursive call, so the level below the reloaded wheel is refilled too;
                // for a province change this reloads city and then region.
                onChanged(next, 0, 0);
            }
        }
    };

    /**
     * 获取配置文件
     */
    private AreaItemDB[] getAreaConfig(String currentLev,String keyValueStr) {
        List<AreaItemDB> found = new ArrayList<AreaItemDB>();
        // Reads every AreaItemDB row on each call and filters them in memory.
        for (AreaItemDB item : Ioc.getIoc().getDb().<AreaItemDB>findAll(Selector.from(AreaItemDB.class))) {
            // A null parent is treated like an empty one, so top-level rows may store either.
            String parent = item.getParent() == null ? "" : item.getParent();
            // Level "1" keeps rows without a parent; any other level keeps rows whose parent
            // equals keyValueStr, for example parent "A1" with keyValueStr "A1". A null
            // keyValueStr at those levels matches nothing and gives an empty array.
            if ("1".equals(currentLev) ? parent.isEmpty() : parent.equals(keyValueStr)) {
                found.add(item);
            }
        }
        return found.toArray(new AreaItemDB[found.size()]);
    }

    /**
     * 重设adapter textview颜色
     * @param value
     * @param adapter
     */
    private void resetTextView(String value, AbstractWheelTextAdapter adapter) {
        TransactAreaAdapter areaAdapter = (TransactAreaAdapter) adapter;
        for (int i = 0; i < areaAdapter.getItemsCount(); i++) {
            // The loop does not stop at a match, so with duplicate names the last one wins: for
            // names A, B, A and value A, the index becomes 2.
            if (areaAdapter.getItemText(i).toString().equals(value)) {
                areaAdapter.setCurrentIndex(i);
            }
        }
    }

}
