package com.wellebex.patient.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.ui.edittext.CustomEditText;

public class PatientIdCardModifyActivity extends WellebexBaseActivity implements IUserStatusListener {
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private TextView patTvModifyPhoneTitle;
    @InjectView
    private TextView noticeTvTitle;
    @InjectView
    private CustomEditText patTvModifyPhone;
    @InjectView
    private TextView noticeTvContent;

    private long patId;
    private String idNum;

    private Toolbar.OnMenuItemClickListener OnMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{7586, 1});
        }

        @Override
        public native boolean onMenuItemClick(MenuItem item);
    };

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{7729, 7730, 7731, 7732, 7733, 7734, 7735, 7736});
    }

    static CustomEditText access$000(PatientIdCardModifyActivity activity) {
        return activity.patTvModifyPhone;
    }

    static long access$100(PatientIdCardModifyActivity activity) {
        return activity.patId;
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();


    /**
     * 获取控件相关数据
     */
    private native boolean getInitData();

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    protected native void initBundle(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();
}
