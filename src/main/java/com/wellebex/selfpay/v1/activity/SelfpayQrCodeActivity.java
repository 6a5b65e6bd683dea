/*
 * Displays a QR code built from the take-medicine password passed in the Intent. initLayout reads
 * the extras: with a password it starts CreateQrCodeTask, and with none it shows the empty view.
 * The task reports back through this activity's start, success and fail callbacks, which show a
 * loading dialog and then either put the bitmap on the success view or show the fail view with a
 * retry handler. A logout closes the screen.
 */
package com.wellebex.selfpay.v1.activity;

import android.graphics.Bitmap;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.zxing.task.CreateQrCodeTask;

/**
 * 二维码展示界面
 */
public class SelfpayQrCodeActivity extends WellebexBaseActivity implements IUserStatusListener,CreateQrCodeTask.QrTaskListener{

    static {
        fixHelper.fixfunc(new int[]{5604, 5605, 5606, 5607, 5608, 5609, 5610, 5611, 5612, 5613});
    }

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private ImageView qrCodeIvImage;

    private String takePsw;//取药密码
    private String codeType;//二维码类型

    /**
     * Static accessor that lets SelfpayQrCodeActivityClosure rerun createQrCode from the fail
     * view.
     */
    static void access$000(SelfpayQrCodeActivity activity) {
        activity.createQrCode();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_selfpay_qr_code_activity;
    }

    @Override
    protected void initLayout() {
        wellebexToolBar.setTitle(R.string.wellebex_selfpay_qr_title);
        wellebexToolBar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        wellebexToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        registerLoginObserver(this);
        // getInitData must run before createQrCode because it sets the takePsw that the task
        // encodes.
        if (getInitData()) {
            createQrCode();
        } else {
            setViewByStatus(EMPTY_VIEW);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterLoginObserver(this);
        super.onDestroy();
    }

    @Override
    public void onUserLogin() {
    }

    @Override
    public void onUserLogout() {
        finish();
    }

    /**
     * 获取界面传递初始化数据
     *
     * @return 获取是否得到传递参数
     */
    private boolean getInitData() {
        takePsw = getIntent().getStringExtra("takePsw");
        codeType = getIntent().getStringExtra("codeType");
        // Returns false for a null or empty password, which sends initLayout to the empty view
        // instead of starting a task.
        return !TextUtils.isEmpty(takePsw);
    }

    /**
     * 创建二维码
     */
    private void createQrCode() {
        // The size is read from a dimension resource in pixels, so the bitmap matches the screen
        // density.
        int size = getResources().getDimensionPixelSize(R.dimen.wellebex_selfpay_qr_size);
        // Each call builds a new task, so every retry from the fail view starts its own
        // generation.
        new CreateQrCodeTask(takePsw, size, this).execute();
    }

    @Override
    public void onQrTaskStart() {
        showLoadingDialog();
    }

    @Override
    public void onQrTaskSuccess(Bitmap bitmap) {
        dismissLoadingDialog();
        // Both the loading dialog and the progress view are ended before the screen switches
        // views.
        endProgress();
        setViewByStatus(SUCCESS_VIEW);
        qrCodeIvImage.setImageBitmap(bitmap);
    }

    @Override
    public void onQrTaskFail() {
        dismissLoadingDialog();
        endProgress();
        // A tap on the fail view reruns createQrCode through SelfpayQrCodeActivityClosure.
        setViewByStatus(FAIL_VIEW).setOnClickListener(new SelfpayQrCodeActivityClosure(this));
    }
}
