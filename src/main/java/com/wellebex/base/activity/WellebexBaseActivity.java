/*
 * Base class for app activities; onCreate runs the setup in a fixed order. It hands the activity
 * to ActivityManager, sets the subclass layout, builds a StatusViewHelper over the content frame
 * and injects InjectView fields. It then passes arguments to initBundle and calls initLayout, so
 * initLayout can use bound views and arguments. Intent extras are copied into the saved state, so
 * initBundle sees the same keys after recreation. The loading dialog is created on first use, and
 * cancelling it cancels this activity's requests through the HTTP manager kept by MyApp.
 */
package com.wellebex.base.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.wellebex.MyApp;
import com.wellebex.base.R;
import com.wellebex.base.annotation.ViewInjector;
import com.wellebex.base.util.StatusViewHelper;
import com.wellebex.base.util.ToastUtil;
import com.wellebex.base.wigdet.ProgressInfoDialog;
import com.wellebex.core.manager.ActivityManager;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.UserInfoProxyImpl;

/**
 * Activity 基类：设置布局、绑定 {@link com.wellebex.base.annotation.InjectView} 视图、
 * 读取参数（Intent 参数或恢复的状态，先于 initLayout）、页面状态视图、加载对话框与 Toast
 */
public abstract class WellebexBaseActivity extends AppCompatActivity {

    /**
     * These status codes are re-exported so subclasses can pass them to setViewByStatus without
     * importing StatusViewHelper.
     */
    protected static final int SUCCESS_VIEW = StatusViewHelper.SUCCESS_VIEW;
    protected static final int EMPTY_VIEW = StatusViewHelper.EMPTY_VIEW;
    protected static final int FAIL_VIEW = StatusViewHelper.FAIL_VIEW;

    /**
     * Set to this in onCreate. The dialog's cancel listener uses it to name the context whose
     * requests are cancelled.
     */
    protected Context mContext;

    private StatusViewHelper statusViewHelper;
    private ProgressInfoDialog loadingDialog;

    /**
     * 获取布局ID
     */
    protected abstract int getLayoutId();

    /**
     * 设置界面，视图已绑定、参数已读取
     */
    protected abstract void initLayout();

    /**
     * 读取参数
     *
     * @param bundle 恢复的状态，没有时为 Intent 参数，可为 null
     */
    protected void initBundle(Bundle bundle) {
    }

    /**
     * 日志TAG
     */
    protected String getTag() {
        return getClass().getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityManager.getActivityManager().putActivity(this);
        setContentView(getLayoutId());
        FrameLayout content = (FrameLayout) findViewById(android.R.id.content);
        // Child 0 of android.R.id.content is the inflated layout. Status views are added on top of
        // it in the same frame and offset below the view with id wellebex_tool_bar. That offset is
        // 0 when the layout has no such view.
        statusViewHelper = new StatusViewHelper(content, content.getChildAt(0), findViewById(R.id.wellebex_tool_bar));
        // Injection must follow setContentView so the views exist, and must precede initLayout,
        // which uses them.
        ViewInjector.inject(this, content);
        // Saved state takes priority over Intent extras. initBundle receives null only when
        // neither exists.
        initBundle(savedInstanceState != null ? savedInstanceState : getIntent().getExtras());
        initLayout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Extras are copied before super saves its own entries, so the restored bundle carries
        // both.
        if (getIntent().getExtras() != null) {
            outState.putAll(getIntent().getExtras());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Back presses are routed through backConfirmEvent so subclasses can override it to
        // confirm or block leaving. The default calls super and keeps the normal back behaviour.
        backConfirmEvent();
    }

    /**
     * 返回键，默认返回上一页
     */
    protected void backConfirmEvent() {
        super.onBackPressed();
    }

    /**
     * 隐藏首次加载进度
     */
    protected void endProgress() {
        statusViewHelper.endProgress();
    }

    /**
     * @param status SUCCESS_VIEW、EMPTY_VIEW 或 FAIL_VIEW
     * @return 显示的视图
     */
    protected View setViewByStatus(int status) {
        return statusViewHelper.setViewByStatus(status);
    }

    /**
     * One dialog is reused per activity. Its cancel listener fires when the user cancels the
     * dialog, not when dismissLoadingDialog closes it.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressInfoDialog(this);
            loadingDialog.setMessage(getString(R.string.wellebex_loading));
            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialogCancelEvent(mContext);
                }
            });
        }
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 加载对话框被取消：取消 context 发出的请求
     */
    protected void dialogCancelEvent(Context context) {
        // Needs MyApp.onCreate to have set the HTTP manager.
        MyApp.getHttpManager().cancelRequest(context);
    }

    public void showShortToast(String msg) {
        ToastUtil.showCustomToast(this, msg);
    }

    /** 登录、登出时通知 listener */
    public void registerLoginObserver(IUserStatusListener listener) {
        UserInfoProxyImpl.addListener(listener);
    }

    public void unregisterLoginObserver(IUserStatusListener listener) {
        UserInfoProxyImpl.removeListener(listener);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a showing dialog from outliving the activity's window.
        dismissLoadingDialog();
        super.onDestroy();
    }
}
