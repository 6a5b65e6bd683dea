package com.wellebex.doctor.v1.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.internal.view.menu.ActionMenuItemView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.doctor.v1.dialog.DocSchDialog;
import com.wellebex.doctor.v1.event.DocExtrTabInitEvent;
import com.wellebex.doctor.v1.listener.IResetDocNoticeListner;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.hos.HosDocShareRes;
import com.wellebex.netbus.v1.response.schedule.SourceListRes;
import com.wellebex.ui.layout.CustomTouchFrameLayout;
import com.wellebex.umeng.manager.ShareContentManager;

public abstract class DocDetailActivity extends WellebexBaseActivity implements DocSchDialog.OnSelectDocSchListener, IResetDocNoticeListner, IUserStatusListener {
    /** 医生所在的院区Id  */
    private long hosAreaId = 0L;
    @InjectView
    private Toolbar docToolBar;
    @InjectView
    private CustomTouchFrameLayout docWholeContainer; // 医生详情整个的容器
    @InjectView
    private View docBaseContainer; // 医生详情基本信息容器
    @InjectView
    private View docExtraContainer; // 医生信息擅长容器

    /** 就诊日期  */
    private String clinicDate;
    @InjectView
    private TextView clinicFilterTvNotice;
    /** 医生主页中,医生信息部分高度  */
    private float baseContainerHeight;
    private ActionMenuItemView  toolbarFollowBtn;

    private FragmentManager fragmentManager;
    private long docId = 0L;
    private long offId = 0L;
    private long clinicId = 0L;
    private String docGoodAt; // 医生擅长
    private String docName;   // 医生姓名
    private String docTitle;

    private boolean isFocused = false; // 是否已关注
    private HosDocShareRes docShareInfo;
    private boolean showSch = false; // 是否显示排班
    private boolean showDis = false; // 是否显示可挂号源
    private int regType = -1; // 挂号类型
    private ShareContentManager shareContentManager; // 分享功能控制类;
    @InjectView
    private View bgToolBarView;
    /** 提示文字高度  */
    private int noticeHeight;

    static {
        fixHelper.fixfunc(new int[]{175, 176, 177, 178, 179, 180, 181, 182, 183, 184, 185, 186, 187, 188, 189, 190, 191,
                192, 193, 194, 195, 196});
    }

    static void access$000(DocDetailActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return EMPTY_VIEW;
    }

    static String access$1002(DocDetailActivity activity, String docTitle) {
        activity.docTitle = docTitle;
        return docTitle;
    }

    static void access$1100(DocDetailActivity activity, String docName, String docGoodAt, int width, int height,
            int paddingLeft, boolean showSch) {
        activity.initDocBaseFragment(docName, docGoodAt, width, height, paddingLeft, showSch);
    }

    static void access$1200(DocDetailActivity activity, String docIntro, boolean showDis) {
        activity.initDocExtraFragment(docIntro, showDis);
    }

    static void access$1300(DocDetailActivity activity) {
        activity.endProgress();
    }

    static void access$1400(DocDetailActivity activity) {
        activity.loadDocDetailInfo();
    }

    static int access$1500() {
        return FAIL_VIEW;
    }

    static View access$1600(DocDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static ShareContentManager access$1700(DocDetailActivity activity) {
        return activity.shareContentManager;
    }

    static ShareContentManager access$1702(DocDetailActivity activity, ShareContentManager manager) {
        activity.shareContentManager = manager;
        return manager;
    }

    static HosDocShareRes access$1800(DocDetailActivity activity) {
        return activity.docShareInfo;
    }

    static HosDocShareRes access$1802(DocDetailActivity activity, HosDocShareRes shareInfo) {
        activity.docShareInfo = shareInfo;
        return shareInfo;
    }

    static long access$1900(DocDetailActivity activity) {
        return activity.docId;
    }

    static View access$200(DocDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$2000(DocDetailActivity activity) {
        activity.upFollowDoc();
    }

    static void access$2100(DocDetailActivity activity) {
        activity.followDoc();
    }

    static void access$2200(DocDetailActivity activity) {
        activity.setFollowStatus();
    }

    static void access$2300(DocDetailActivity activity) {
        activity.setUnFollowStatus();
    }

    static FragmentManager access$2400(DocDetailActivity activity) {
        return activity.fragmentManager;
    }

    static View access$2500(DocDetailActivity activity) {
        return activity.docBaseContainer;
    }

    static float access$2600(DocDetailActivity activity) {
        return activity.baseContainerHeight;
    }

    static View access$2700(DocDetailActivity activity) {
        return activity.bgToolBarView;
    }

    static View access$2800(DocDetailActivity activity) {
        return activity.docExtraContainer;
    }

    static TextView access$2900(DocDetailActivity activity) {
        return activity.clinicFilterTvNotice;
    }

    static int access$300() {
        return SUCCESS_VIEW;
    }

    static View access$400(DocDetailActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static Toolbar access$500(DocDetailActivity activity) {
        return activity.docToolBar;
    }

    static ActionMenuItemView access$600(DocDetailActivity activity) {
        return activity.toolbarFollowBtn;
    }

    static ActionMenuItemView access$602(DocDetailActivity activity, ActionMenuItemView followBtn) {
        activity.toolbarFollowBtn = followBtn;
        return followBtn;
    }

    static boolean access$700(DocDetailActivity activity) {
        return activity.isFocused;
    }

    static boolean access$702(DocDetailActivity activity, boolean isFocused) {
        activity.isFocused = isFocused;
        return isFocused;
    }

    static Drawable access$800(DocDetailActivity activity, int resId) {
        return activity.getDrawableByResid(resId);
    }

    static String access$902(DocDetailActivity activity, String docName) {
        activity.docName = docName;
        return docName;
    }

    @Override
    public int getNoticeHeight() {
        return noticeHeight;
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    protected native void initBundle(Bundle bundle);

    /**
     * 初始化数据
     *
     * @return 是否成功初始化
     */
    private native boolean getInitData();

    /**
     * 联网获取医生详细信息
     */
    private native void loadDocDetailInfo();

    /**
     * 更新头部医生信息
     *
     * @param docName   医生名字.
     * @param docGoodAt 医生擅长
     */
    private native void initDocBaseFragment(String docName, String docGoodAt, int width, int height, int paddingLeft, boolean showSch);

    /**
     * 更新中间擅长等信息
     *
     * @param docIntro 医生简介
     */
    private native void initDocExtraFragment(String docIntro, boolean showDis);

    private native void initFragment(int containerId, int type, Bundle bundle);

    private native void resetContainerHeight();

    /**
     * 初始化该医生的关注状态
     */
    private native void checkFollowDocStatus();

    private native void followDoc();

    /**
     * 关注或取消关注医生
     */
    private native void upFollowDoc();

    /**
     * 设置为已关注
     */
    private native void setFollowStatus();

    /**
     * 设置为取消关注
     */
    private native void setUnFollowStatus();

    @TargetApi(21)
    private native Drawable getDrawableByResid(int resId);

    /**
     * 设置Toolbar中的图标的点击事件监听器；
     */
    Toolbar.OnMenuItemClickListener toolBarItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{8538, 1});
        }

        @Override
        public native boolean onMenuItemClick(MenuItem item);
    };

    /**
     * 容器的手势滑动拦截监听器
     */
    CustomTouchFrameLayout.OnInterceptTouchEvent interceptTouchListener = new CustomTouchFrameLayout.OnInterceptTouchEvent() {
        private CustomTouchFrameLayout.MoveState lastState = null;

        static {
            fixHelper.fixfunc(new int[]{9162, 9163, 9164, 9165, 9166});
        }

        private native void setChildScrollStatus(boolean scrollByFragment, boolean isScrollByActivity);

        @Override
        public native boolean onIntercept(CustomTouchFrameLayout.MoveState moveState);

        @Override
        public native void onDown();

        @Override
        public native void onUp();

        @Override
        public native boolean onMove(CustomTouchFrameLayout.MoveState moveState, float diffY);
    };

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    public native void onDestroy();

    public native void onEventMainThread(DocExtrTabInitEvent event);

    /**
     * 选择排班返回
     * @param clinicDate
     * @param regFee
     * @param deptCode
     * @param deptName
     * @param docNo
     * @param hosAreaId
     * @param hosName
     * @param source
     */
    @Override
    public native void onSelect(String clinicDate, Double regFee, String deptCode, String deptName, String docNo, long hosAreaId, String hosName, SourceListRes source);

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();
}
