package com.wellebex.transact.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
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
    private OnAreaSelectListener onAreaSelectListener;

    static {
        fixHelper.fixfunc(new int[]{268, 269, 270, 271});
    }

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
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View v);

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
        public native void onItemClicked(AbstractWheel wheel, int itemIndex);
    };

    OnWheelScrollListener wheelScrollListener = new OnWheelScrollListener() {
        static {
            fixHelper.fixfunc(new int[]{6648, 6649});
        }

        @Override
        public native void onScrollingFinished(AbstractWheel wheel);

        @Override
        public native void onScrollingStarted(AbstractWheel wheel);
    };


    OnWheelChangedListener wheelChangedListener = new OnWheelChangedListener() {
        static {
            fixHelper.fixfunc(new int[]{6642, 1});
        }

        @Override
        public native void onChanged(AbstractWheel wheel, int oldValue, int newValue);
    };

    /**
     * 获取配置文件
     */
    private native AreaItemDB[] getAreaConfig(String currentLev,String keyValueStr);

    /**
     * 重设adapter textview颜色
     * @param value
     * @param adapter
     */
    private native void resetTextView(String value, AbstractWheelTextAdapter adapter);

}
