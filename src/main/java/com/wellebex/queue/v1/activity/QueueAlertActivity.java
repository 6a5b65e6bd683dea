package com.wellebex.queue.v1.activity;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.queue.R;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * @see  叫号提醒页面
 */
public class QueueAlertActivity extends WellebexBaseActivity {
    private MaterialDialog mDialog;
    
    // 初始化布局
    @Override
    protected int getLayoutId() {
        return R.layout.queue_main_alert;
    }

    @Override
    protected void initLayout() {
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

    }

    /**
     * 播放震动
     */
    private void playVibration() {

    }

    @Override
    public void finish() {
        super.finish();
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
