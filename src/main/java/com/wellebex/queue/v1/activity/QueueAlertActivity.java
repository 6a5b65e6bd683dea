/*
 * Shows a non-cancelable dialog announcing a queue call, can ring the default notification sound
 * and vibrate, and tells listeners to refresh the queue list. The static alert method builds the
 * message and the ring and vibrate flags from a QueueListRes and starts the activity. initLayout
 * reads these extras back. Pressing the dialog button finishes the activity, and finish dismisses
 * the dialog.
 */
package com.wellebex.queue.v1.activity;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.netbus.v1.response.queue.QueRecordVo;
import com.wellebex.netbus.v1.response.queue.QueueListRes;
import com.wellebex.queue.R;
import com.wellebex.queue.v1.event.QueueListRefreshEvent;
import com.afollestad.materialdialogs.MaterialDialog;

import de.greenrobot.event.EventBus;

/**
 * @see  叫号提醒页面
 */
public class QueueAlertActivity extends WellebexBaseActivity {
    /** 提醒的内容 */
    public static final String PARAM_CONTENT = "content";
    /** 是否响铃 */
    public static final String PARAM_RING = "ring";
    /** 是否震动 */
    public static final String PARAM_VIBRATE = "vibrate";

    /**
     * Vibrator pattern: wait 0 ms, vibrate 800 ms, pause 400 ms, vibrate 800 ms; it is passed with
     * repeat index -1, so it plays once.
     */
    private static final long[] VIBRATION = {0, 800, 400, 800};

    private MaterialDialog mDialog;

    /**
     * 叫号提醒到来：显示提醒（可在非页面的 context 中调用）
     */
    public static void alert(Context context, QueueListRes queue) {
        // The queue must carry a notify record, since its getters are called without a null check;
        // QueueListActivityClosure2 calls alert only for queues whose record is non-null.
        QueRecordVo call = queue.getNotifyRecord();
        Intent intent = new Intent(context, QueueAlertActivity.class);
        // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
        // not an activity, such as a service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(PARAM_CONTENT, context.getString(R.string.queue_alert_content, call.getPatName(), queue.getDeptName(),
                queue.getDocName(), call.getQueNo(), queue.getBeforeTeamNum(), queue.getLocation()));
        intent.putExtra(PARAM_RING, call.isRing());
        intent.putExtra(PARAM_VIBRATE, call.isVibrate());
        context.startActivity(intent);
    }
    
    // 初始化布局
    @Override
    protected int getLayoutId() {
        return R.layout.queue_main_alert;
    }

    @Override
    protected void initLayout() {
        Intent intent = getIntent();
        this.mDialog = new MaterialDialog.Builder(this)
                .title(R.string.queue_alert_title)
                .content(intent.getStringExtra(PARAM_CONTENT))
                .positiveText(R.string.queue_alert_ok)
                .callback(new QueueAlertActivityClosure(this))
                .cancelable(false)
                .show();
        // Missing extras default to true, so an intent without the flags both rings and vibrates.
        if (intent.getBooleanExtra(PARAM_RING, true)) {
            playRing();
        }
        if (intent.getBooleanExtra(PARAM_VIBRATE, true)) {
            playVibration();
        }
        // A registered QueueListActivity receives this event and auto-refreshes its list.
        EventBus.getDefault().post(new QueueListRefreshEvent());
    }
    
    // 获取日志TAG
    @Override
    protected String getTag() {
        return QueueAlertActivity.class.getSimpleName();
    }

    /**
     * 播放铃声
     */
    private void playRing() {
        Ringtone ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // getRingtone can return null when no notification sound can be loaded; in that case
        // nothing plays.
        if (ringtone != null) {
            ringtone.play();
        }
    }

    /**
     * 播放震动
     */
    private void playVibration() {
        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VIBRATION, -1);
    }

    @Override
    public void finish() {
        super.finish();
        // The null check and reset let finish run more than once, from the button and again from
        // onDestroy, while dismissing the dialog only once.
        if (this.mDialog != null) {
            this.mDialog.dismiss();
            this.mDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
}
