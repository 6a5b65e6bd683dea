package com.wellebex.selfpay.v1.activity;

import android.graphics.Bitmap;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import com.ali.fixHelper;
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

    static void access$000(SelfpayQrCodeActivity activity) {
        activity.createQrCode();
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    protected native void onDestroy();

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    /**
     * 获取界面传递初始化数据
     *
     * @return 获取是否得到传递参数
     */
    private native boolean getInitData();

    /**
     * 创建二维码
     */
    private native void createQrCode();

    @Override
    public native void onQrTaskStart();

    @Override
    public native void onQrTaskSuccess(Bitmap bitmap);

    @Override
    public native void onQrTaskFail();
}
