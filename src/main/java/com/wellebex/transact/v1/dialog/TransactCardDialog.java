/*
 * Single-wheel picker for patient card types. setCardTypeList stores the list and, once the wheel
 * exists, shows it through a TransactCardAdapter; onCreate replays a list handed over before the
 * dialog was shown. Each wheel change marks the matching row in the adapter. OK passes the
 * selected entry's name and type to the listener before dismissing.
 */
package com.wellebex.transact.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.transact.v1.adapter.TransactCardAdapter;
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

    /**
     * Kept so onCreate can apply a list set earlier and onClick can map the wheel's index back to
     * an entry; the adapter holds the same entries in the same order.
     */
    private List<PatientCardTypeListRes> patCardTypeList;

    /**
     * 卡类型回调接口
     */
    public interface OnCardTypeSelectListener{
        void onSelect(String card,Integer cardType);
    }
    /**
     * Null until set; OK then only dismisses.
     */
    private OnCardTypeSelectListener onCardTypeSelectListener;

    static {
        fixHelper.fixfunc(new int[]{4811, 4812, 4813, 4814});
    }

    /**
     * Static forwarder to resetTextView for the anonymous change listener.
     */
    static void access$000(TransactCardDialog dialog, String value, AbstractWheelTextAdapter adapter) {
        dialog.resetTextView(value, adapter);
    }

    public TransactCardDialog(Context context) {
        super(context, R.style.WellebexStyleAlertDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wellebex_dialog_transact_card_v1);
        transactWheelCard = (WheelVerticalView) findViewById(R.id.transact_wheel_card);
        findViewById(R.id.transact_card_ok).setOnClickListener(this);
        findViewById(R.id.transact_card_cancel).setOnClickListener(this);
        transactWheelCard.addClickingListener(wheelClickListener);
        transactWheelCard.addScrollingListener(wheelScrollListener);
        transactWheelCard.addChangingListener(wheelChangedListener);
        // setCardTypeList may run before show(), while the wheel is still null; replaying it here
        // fills the wheel once the layout exists.
        if (patCardTypeList != null) {
            setCardTypeList(patCardTypeList);
        }
    }
    @Override
    public void onClick(View v) {
        // The item-count check keeps an empty list from being indexed; Cancel skips the callback.
        if (v.getId() == R.id.transact_card_ok && onCardTypeSelectListener != null && transactWheelCard.getItemsCount() > 0) {
            // The wheel index equals the list index because the adapter was built from this list's
            // array in the same order.
            PatientCardTypeListRes card = patCardTypeList.get(transactWheelCard.getCurrentItem());
            onCardTypeSelectListener.onSelect(card.getCardName(), card.getCardType());
        }
        dismiss();
    }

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
        public void onItemClicked(AbstractWheel wheel, int itemIndex) {
            wheel.setCurrentItem(itemIndex, true);
        }
    };

    OnWheelScrollListener wheelScrollListener = new OnWheelScrollListener() {
        static {
            fixHelper.fixfunc(new int[]{6338, 6339});
        }

        @Override
        public void onScrollingFinished(AbstractWheel wheel) {
        }

        @Override
        public void onScrollingStarted(AbstractWheel wheel) {
        }
    };


    OnWheelChangedListener wheelChangedListener = new OnWheelChangedListener() {
        static {
            fixHelper.fixfunc(new int[]{6308, 1});
        }

        @Override
        public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
            // Casts to TransactCardAdapter, so the wheel must already hold the adapter set by
            // setCardTypeList when it reports a change.
            TransactCardAdapter adapter = (TransactCardAdapter) wheel.getViewAdapter();
            access$000(TransactCardDialog.this, adapter.getItemText(newValue).toString(), adapter);
        }
    };

    /**
     * 设置卡类型列表
     */
    public void setCardTypeList(List<PatientCardTypeListRes> cardList) {
        // Stored even when called before onCreate, which applies it later.
        patCardTypeList = cardList;
        if (transactWheelCard != null) {
            // Each call builds a new adapter from the list's current contents.
            transactWheelCard.setViewAdapter(new TransactCardAdapter(getContext(), cardList.toArray(new PatientCardTypeListRes[cardList.size()])));
            // Selection restarts at the first card after every reload.
            transactWheelCard.setCurrentItem(0);
        }
    }
    /**
     * 重设adapter textview颜色
     * @param value
     * @param adapter
     */
    private void resetTextView(String value, AbstractWheelTextAdapter adapter) {
        TransactCardAdapter cardAdapter = (TransactCardAdapter) adapter;
        for (int i = 0; i < cardAdapter.getItemsCount(); i++) {
            // There is no break, so with repeated card names the last match is marked.
            if (cardAdapter.getItemText(i).toString().equals(value)) {
                cardAdapter.setCurrentIndex(i);
            }
        }
    }

}
