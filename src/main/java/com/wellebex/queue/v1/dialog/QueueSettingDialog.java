/*
 * A dialog for one queue entry that collects ring, vibrate and a "people ahead" threshold, then
 * reports them to IQueueSettingListener. onCreate inflates the layout, binds the annotated fields
 * through ViewInjector and wires the two buttons. OK dismisses the dialog and passes the choices
 * together with the queue id and patient name.
 */
package com.wellebex.queue.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.annotation.ViewInjector;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.queue.R;

/**
 * 叫号提醒设置：响铃、震动，前面还有几位（1 到当前前面的人数）时提醒
 */
public class QueueSettingDialog extends AlertDialog {

    /**
     * The annotated view fields are filled by ViewInjector.inject in onCreate and are null before
     * that.
     */
    @InjectView
    private TextView queueTvSettingTitle;
    @InjectView
    private CheckBox queueCbSettingRing;
    @InjectView
    private CheckBox queueCbSettingVibrate;
    @InjectView
    private NumberPicker queueNpSettingNotify;
    @InjectView
    private Button queueBtnSettingCancel;
    @InjectView
    private Button queueBtnSettingOk;

    private final String queId;
    private final String name;
    /**
     * Sets the picker's upper bound, so the threshold cannot exceed the number of people currently
     * ahead.
     */
    private final int beforeTeamNum;
    private final IQueueSettingListener listener;

    public QueueSettingDialog(Context context, String queId, String name, int beforeTeamNum, IQueueSettingListener listener) {
        super(context);
        this.queId = queId;
        this.name = name;
        this.beforeTeamNum = beforeTeamNum;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.queue_dialog_setting, null);
        setContentView(view);
        // Must come after setContentView and before any annotated field is used below.
        ViewInjector.inject(this, view);
        queueTvSettingTitle.setText(getContext().getString(R.string.queue_setting_title, name));
        queueNpSettingNotify.setMinValue(1);
        // Clamped so the maximum never falls below the minimum of 1. For example 5 gives the range
        // 1..5, while 0 gives 1..1.
        queueNpSettingNotify.setMaxValue(Math.max(beforeTeamNum, 1));
        queueBtnSettingCancel.setOnClickListener(new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View v) {
                dismiss();
            }
        });
        queueBtnSettingOk.setOnClickListener(new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View v) {
                dismiss();
                // Reads the picker at click time and passes it as a string, so a picked 3 arrives
                // as "3".
                listener.addQueueSetting(queueCbSettingRing.isChecked(), queueCbSettingVibrate.isChecked(), queId, name,
                        String.valueOf(queueNpSettingNotify.getValue()));
            }
        });
    }

    /**
     * 确定设置
     */
    public interface IQueueSettingListener {
        /**
         * @param ring    提醒时响铃
         * @param vibrate 提醒时震动
         * @param queId   队列标识
         * @param name    就诊人姓名
         * @param notify  前面还有几位时提醒
         */
        void addQueueSetting(boolean ring, boolean vibrate, String queId, String name, String notify);
    }
}
