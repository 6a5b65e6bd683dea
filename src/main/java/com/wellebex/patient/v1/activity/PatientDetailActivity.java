package com.wellebex.patient.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;
import com.wellebex.netbus.v1.response.patient.PatientListRes;
import com.wellebex.patient.v1.event.PatientCardRefreshEvent;
import com.wellebex.patient.v1.listener.IPatientSetDefaultListener;
import com.wellebex.ui.switchbtn.ToggleButton;
import com.wellebex.ui.textview.CustomTextView;

import java.util.List;

/**
 * 就诊人详情
 */

public class PatientDetailActivity extends WellebexBaseActivity implements IPatientSetDefaultListener, IUserStatusListener {


    private PatientDetailRes patientData;

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private TextView patTvDetailName;
    @InjectView
    private TextView patTvDetailSex;
    @InjectView
    private TextView patTvDetailBirth;
    @InjectView
    private TextView patTvDetailRelation;
    @InjectView
    private LinearLayout patLlDetailPhone;
    @InjectView
    private CustomTextView patTvDetailPhone;
    @InjectView
    private LinearLayout patLlDetailIdNum;
    @InjectView
    private CustomTextView patTvDetailIdNum;
    @InjectView
    private ToggleButton patSwbDetailDefault;
    @InjectView
    private LinearLayout patLlDetailChild;
    @InjectView
    private TextView patTvDetailGuardianName;

    @InjectView
    private LinearLayout patCardListLllist;
    @InjectView
    private View patLlDetailBottom;

    @InjectView
    private CustomTextView patTvDetailGuardianIdNum;

    private PatientListRes patListData;


    private OnClickEffectiveListener onToggleChangeListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{4855, 1});
        }

        @Override
        public native void onClickEffective(View v);
    };


    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{4862, 1});
        }

        @Override
        public native void onClickEffective(View v);
    };


    private Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{4868, 1});
        }

        @Override
        public native boolean onMenuItemClick(MenuItem item);
    };

    private IHttpRequestListener<Boolean> operationDefaultCardListener = new IHttpRequestListener<Boolean>() {
        static {
            fixHelper.fixfunc(new int[]{6001, 6002, 6003});
        }

        @Override
        public native void onFail(String errorCode, String message);

        @Override
        public native void onSuccess(Boolean result, List<Boolean> resultList, String response);
    };

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{5316, 5317, 5318, 5319, 5320, 5321, 5322, 5323, 5324, 5325, 5326, 5327, 5328, 5329,
                5330, 5331, 5332, 5333, 5334, 5335});
    }

    static void access$000(PatientDetailActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return SUCCESS_VIEW;
    }

    static View access$1000(PatientDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static ToggleButton access$1100(PatientDetailActivity activity) {
        return activity.patSwbDetailDefault;
    }

    static PatientListRes access$1200(PatientDetailActivity activity) {
        return activity.patListData;
    }

    static void access$1300(PatientDetailActivity activity, PatientCardListRes itemData) {
        activity.onItemClickListener(itemData);
    }

    static void access$1400(PatientDetailActivity activity, PatientCardListRes itemData) {
        activity.itemOnLongClickListener(itemData);
    }

    static void access$1500(PatientDetailActivity activity) {
        activity.getPatCardList();
    }

    static IHttpRequestListener access$1600(PatientDetailActivity activity) {
        return activity.operationDefaultCardListener;
    }

    static View access$200(PatientDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static PatientDetailRes access$300(PatientDetailActivity activity) {
        return activity.patientData;
    }

    static PatientDetailRes access$302(PatientDetailActivity activity, PatientDetailRes data) {
        activity.patientData = data;
        return data;
    }

    static void access$400(PatientDetailActivity activity) {
        activity.initViewData();
    }

    static int access$500() {
        return EMPTY_VIEW;
    }

    static View access$600(PatientDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$700(PatientDetailActivity activity) {
        activity.endProgress();
    }

    static void access$800(PatientDetailActivity activity) {
        activity.getHttpPatDetail();
    }

    static int access$900() {
        return FAIL_VIEW;
    }

    @Override
    protected native int getLayoutId();


    @Override
    protected native void initLayout();

    private native void initDetailView();

    /**
     * 获取控件相关数据
     */
    private native boolean getInitData();


    private native void getHttpPatDetail();

    private native void getPatCardList();


    protected native void doResultEvent(List<PatientCardListRes> patientCardListResList);

    private native void initViewData();

    private native String getChkRelation(String chkRelation);

    private native void itemOnLongClickListener(PatientCardListRes itemData);

    private native void onItemClickListener(PatientCardListRes itemData);

    /**
     * 取消默认就诊人
     */
    @Override
    public native void cancelDefault(PatientCardListRes itemData);

    /**
     * 设置默认就诊人
     */
    @Override
    public native void setDefault(PatientCardListRes itemData);


    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void initBundle(Bundle savedInstanceState);

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    protected native void onDestroy();

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    /**
     * 就诊人卡 删除、编辑、添加、修改 刷新
     */
    public native void onEventMainThread(PatientCardRefreshEvent event);
}
