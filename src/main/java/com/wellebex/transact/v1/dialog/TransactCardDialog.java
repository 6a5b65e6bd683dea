package com.wellebex.transact.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.netbus.v1.response.patient.PatientCardTypeListRes;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelChangedListener;
import com.wellebex.ui.wheel.OnWheelClickedListener;
import com.wellebex.ui.wheel.OnWheelScrollListener;
import com.wellebex.ui.wheel.WheelVerticalView;
import com.wellebex.ui.wheel.adapters.AbstractWheelTextAdapter;

import java.util.List;

public class TransactCardDialog extends AlertDialog implements View.OnClickListener {

    //定义的UI
    private WheelVerticalView transactWheelCard;

    private List<PatientCardTypeListRes> patCardTypeList;

    /**
     * 卡类型回调接口
     */
    public interface OnCardTypeSelectListener{
        void onSelect(String card,Integer cardType);
    }
    private OnCardTypeSelectListener onCardTypeSelectListener;

    static {
        fixHelper.fixfunc(new int[]{4811, 4812, 4813, 4814});
    }

    static void access$000(TransactCardDialog dialog, String value, AbstractWheelTextAdapter adapter) {
        dialog.resetTextView(value, adapter);
    }

    public TransactCardDialog(Context context) {
        super(context, R.style.WellebexStyleAlertDialog);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
    @Override
    public native void onClick(View v);

    //设置监听器
    public void setOnCardTypeSelectListener(OnCardTypeSelectListener onCardTypeSelectListener) {
        this.onCardTypeSelectListener = onCardTypeSelectListener;
    }

    //自定义监听事件
    OnWheelClickedListener wheelClickListener = new OnWheelClickedListener() {
        static {
            fixHelper.fixfunc(new int[]{6372, 1});
        }

        @Override
        public native void onItemClicked(AbstractWheel wheel, int itemIndex);
    };

    OnWheelScrollListener wheelScrollListener = new OnWheelScrollListener() {
        static {
            fixHelper.fixfunc(new int[]{6338, 6339});
        }

        @Override
        public native void onScrollingFinished(AbstractWheel wheel);

        @Override
        public native void onScrollingStarted(AbstractWheel wheel);
    };


    OnWheelChangedListener wheelChangedListener = new OnWheelChangedListener() {
        static {
            fixHelper.fixfunc(new int[]{6308, 1});
        }

        @Override
        public native void onChanged(AbstractWheel wheel, int oldValue, int newValue);
    };

    /**
     * 设置卡类型列表
     */
    public native void setCardTypeList(List<PatientCardTypeListRes> cardList);
    /**
     * 重设adapter textview颜色
     * @param value
     * @param adapter
     */
    private native void resetTextView(String value, AbstractWheelTextAdapter adapter);

}
