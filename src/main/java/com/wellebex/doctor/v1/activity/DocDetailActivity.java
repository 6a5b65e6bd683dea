/*
 * Shows one doctor's detail screen: a collapsible header, a tab area below it, and toolbar actions
 * to follow or share the doctor. initLayout needs a nonzero docId from initBundle before it sends
 * two requests. The detail request's callback stores the response and builds the header fragment
 * and the extra fragment into their containers. The follow-status callbacks set isFocused and the
 * toolbar icon, and they post AttentionDocNumEvent, which comes back here as focusNum for the
 * header bundle. Touch callbacks move docExtraContainer between -baseContainerHeight and 0, and
 * the notice text and header follow it. The static access methods give the listener classes in
 * this package reach to private members.
 */
package com.wellebex.doctor.v1.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.internal.view.menu.ActionMenuItemView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import com.ali.fixHelper;
import com.nineoldandroids.animation.ObjectAnimator;
import com.wellebex.R;
import com.wellebex.core.util.Handler_String;
import com.wellebex.core.util.IntentUtils;
import com.wellebex.doctor.v1.contants.DocContants;
import com.wellebex.doctor.v1.fragment.DocBaseFragment;
import com.wellebex.doctor.v1.fragment.DocExtraFragment;
import com.wellebex.patient.v1.dao.PatientSelectDao;
import com.wellebex.patient.v1.entity.PatientInfoEntity;
import com.wellebex.netbus.v1.request.DepAPI;
import com.wellebex.netbus.v1.request.RegisterRequestManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.hos.HosDocDetailRes;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.doctor.v1.dialog.DocSchDialog;
import com.wellebex.doctor.v1.event.AttentionDocNumEvent;
import com.wellebex.doctor.v1.event.DocExtrTabInitEvent;
import com.wellebex.doctor.v1.listener.IResetDocNoticeListner;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.hos.HosDocShareRes;
import com.wellebex.netbus.v1.response.schedule.SourceListRes;
import com.wellebex.ui.layout.CustomTouchFrameLayout;
import com.wellebex.umeng.manager.ShareContentManager;

public class DocDetailActivity extends WellebexBaseActivity implements DocSchDialog.OnSelectDocSchListener, IResetDocNoticeListner, IUserStatusListener {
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
    /**
     * A value of 0 means no doctor was given. getInitData then fails and initLayout shows the fail
     * view without sending any request.
     */
    private long docId = 0L;
    private long offId = 0L;
    private long clinicId = 0L;
    private String docGoodAt; // 医生擅长
    private String docName;   // 医生姓名
    private String docTitle;
    /** 服务器给的医生信息 */
    HosDocDetailRes docDetail;

    /**
     * Chooses between the unfollow request and the follow request in upFollowDoc. It is set only
     * from server responses and is cleared locally on logout.
     */
    private boolean isFocused = false; // 是否已关注
    /**
     * Stays 0 until an AttentionDocNumEvent arrives. It is copied into the header bundle only when
     * the header fragment is built.
     */
    private int focusNum; // 关注数
    /**
     * Null until the first share request succeeds. After that, the toolbar listener reuses
     * shareContentManager and sends no new request.
     */
    private HosDocShareRes docShareInfo;
    private boolean showSch = false; // 是否显示排班
    private boolean showDis = false; // 是否显示可挂号源
    /**
     * Stays -1 until initBundle runs. If the bundle lacks the key, initBundle stores the booking
     * type constant instead.
     */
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

    /**
     * Accessors for the listener classes. Names ending in 02 assign a field and return the new
     * value. The others read a field, return a view-status constant, or forward to a private
     * method.
     */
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
    protected int getLayoutId() {
        return R.layout.wellebex_doctor_detail_activity;
    }

    @Override
    protected void initLayout() {
        // fragmentManager must be set before any detail callback reaches initFragment.
        fragmentManager = getSupportFragmentManager();
        docToolBar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        docToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        docToolBar.inflateMenu(R.menu.wellebex_doctor_detail_menu);
        docToolBar.setOnMenuItemClickListener(toolBarItemClickListener);
        docWholeContainer.setOnInterceptTouchEvent(interceptTouchListener);
        // Registration happens before the follow-status request is sent. That way the
        // AttentionDocNumEvent its callback posts can reach onEventMainThread.
        EventBus.getDefault().register(this);
        registerLoginObserver(this);
        // With docId 0, no request is made: progress ends and the fail view is shown at once.
        if (getInitData()) {
            docToolBar.setTitle(docName);
            loadDocDetailInfo();
            checkFollowDocStatus();
        } else {
            endProgress();
            setViewByStatus(FAIL_VIEW);
        }
    }

    @Override
    protected void initBundle(Bundle bundle) {
        if (bundle != null) {
            docId = bundle.getLong(DocContants.BUNDLE_DATA_DOC_ID);
            docName = bundle.getString(DocContants.BUNDLE_DATA_DOC_NAME);
            docTitle = bundle.getString(DocContants.BUNDLE_DATA_DOC_TITLE);
            docGoodAt = bundle.getString(DocContants.BUNDLE_DATA_DOC_GOODAT);
            hosAreaId = bundle.getLong(DocContants.BUNDLE_DATA_AREA_ID);
            offId = bundle.getLong(DocContants.BUNDLE_DATA_OFFICE_ID);
            clinicId = bundle.getLong(DocContants.BUNDLE_DATA_CLINIC_ID);
            clinicDate = bundle.getString(DocContants.BUNDLE_DATA_CLINIC_DATE);
            // The header schedule flag defaults to true. The bookable-source flag defaults to
            // false, and the registration type defaults to booking.
            showSch = bundle.getBoolean(DocContants.BUNDLE_DATA_REGISTER_SCH, true);
            showDis = bundle.getBoolean(DocContants.BUNDLE_DATA_REGISTER_DIS, false);
            regType = bundle.getInt(DocContants.BUNDLE_DATA_REGISTER_TYPE, DocContants.BUNDLE_DATA_REGISTER_TYPE_BOOKING);
        }
    }

    /**
     * 初始化数据
     *
     * @return 是否成功初始化
     */
    private boolean getInitData() {
        // Only docId is checked. The name, title and good-at values may still be null at this
        // point.
        return docId != 0;
    }

    /**
     * 联网获取医生详细信息
     */
    private void loadDocDetailInfo() {
        // The result goes to DocDetailActivityClosure. The retry click on the fail view calls this
        // method again.
        DepAPI.getInstance().getDocDetail(docId, new DocDetailActivityClosure(this));
    }

    /**
     * 更新头部医生信息
     *
     * @param docName   医生名字.
     * @param docGoodAt 医生擅长
     */
    private void initDocBaseFragment(String docName, String docGoodAt, int width, int height, int paddingLeft, boolean showSch) {
        // The showSch parameter shadows the field, so the header gets the caller's value, not the
        // value read from the bundle. The detail callback always passes true. docTitle is read
        // from the field, which the detail callback updates before calling this method.
        Bundle bundle = new Bundle();
        bundle.putLong(DocContants.BUNDLE_DATA_DOC_ID, docId);
        bundle.putString(DocContants.BUNDLE_DATA_DOC_NAME, docName);
        bundle.putString(DocContants.BUNDLE_DATA_DOC_TITLE, docTitle);
        bundle.putString(DocContants.BUNDLE_DATA_DOC_GOODAT, docGoodAt);
        if (docDetail != null) {
            bundle.putString(DocContants.BUNDLE_DATA_OFFICE_NAME, docDetail.getSectName());
            bundle.putString(DocContants.BUNDLE_DATA_DOC_PHOTO, docDetail.getHeadPhoto());
            bundle.putInt(DocContants.BUNDLE_DATA_DOC_REG_NUM, docDetail.getRegCount());
        }
        bundle.putInt(DocContants.BUNDLE_DATA_DOC_FOCUS_NUM, focusNum);
        bundle.putBoolean(DocContants.BUNDLE_DATA_REGISTER_SCH, showSch);
        initFragment(R.id.doc_base_container, 0, bundle);
    }

    /**
     * 更新中间擅长等信息
     *
     * @param docIntro 医生简介
     */
    private void initDocExtraFragment(String docIntro, boolean showDis) {
        Bundle bundle = new Bundle();
        bundle.putLong(DocContants.BUNDLE_DATA_DOC_ID, docId);
        bundle.putString(DocContants.BUNDLE_DATA_DOC_NAME, docName);
        bundle.putString(DocContants.BUNDLE_DATA_DOC_TITLE, docTitle);
        bundle.putString(DocContants.BUNDLE_DATA_DOC_GOODAT, docIntro);
        // Here showSch is the field, but showDis is the parameter and shadows the field. The
        // detail callback passes false for it. The good-at text is sent under the good-at key as
        // the intro.
        bundle.putBoolean(DocContants.BUNDLE_DATA_REGISTER_SCH, showSch);
        bundle.putBoolean(DocContants.BUNDLE_DATA_REGISTER_DIS, showDis);
        bundle.putInt(DocContants.BUNDLE_DATA_REGISTER_TYPE, regType);
        bundle.putLong(DocContants.BUNDLE_DATA_AREA_ID, hosAreaId);
        bundle.putLong(DocContants.BUNDLE_DATA_OFFICE_ID, offId);
        bundle.putLong(DocContants.BUNDLE_DATA_CLINIC_ID, clinicId);
        bundle.putString(DocContants.BUNDLE_DATA_CLINIC_DATE, clinicDate);
        initFragment(R.id.doc_extra_container, 1, bundle);
    }

    /**
     * @param type 0 医生信息，1 标签页
     */
    private void initFragment(int containerId, int type, Bundle bundle) {
        // Type 0 builds the header fragment, and any other value builds the extra fragment.
        // replace swaps out the fragment from an earlier load, for example after a retry, instead
        // of stacking a second one. commitAllowingStateLoss does not throw if a network callback
        // lands after the state was saved.
        Fragment fragment = type == 0 ? new DocBaseFragment() : new DocExtraFragment();
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
        // 马上建好，之后到的关注数事件不会丢
        fragmentManager.executePendingTransactions();
    }

    private void resetContainerHeight() {
        // getHeight returns 0 before layout, so both values are only useful after the views have
        // been measured.
        baseContainerHeight = docBaseContainer.getHeight();
        noticeHeight = clinicFilterTvNotice.getHeight();
    }

    /**
     * 初始化该医生的关注状态
     */
    private void checkFollowDocStatus() {
        // Called at startup, after any child activity returns RESULT_OK, and on login. A failed
        // check changes nothing, so the icon keeps its previous state.
        DepAPI.getInstance().getDocFollow(docId, new DocDetailActivityClosure3(this));
    }

    private void followDoc() {
        DepAPI.getInstance().followDoc(docId, new DocDetailActivityClosure4(this));
    }

    /**
     * 关注或取消关注医生
     */
    private void upFollowDoc() {
        // Without an access token, the login screen opens and no request is sent. Otherwise the
        // request direction follows isFocused. The new state is taken from the server response in
        // the callback, not flipped here.
        if (Handler_String.isBlank(BaseRequestManager.getAccessToken())) {
            IntentUtils.startActivity(this, "com.wellebex.user.v1.activity.UserLoginActivity", (Bundle) null);
        } else if (isFocused) {
            DepAPI.getInstance().unFollowDoc(docId, new DocDetailActivityClosure5(this));
        } else {
            followDoc();
        }
    }

    /**
     * 设置为已关注
     */
    private void setFollowStatus() {
        // Relies on the menu inflated in initLayout. The icon and the title change together, so
        // the item reads as "followed".
        MenuItem item = docToolBar.getMenu().findItem(R.id.doc_menu_follow);
        item.setIcon(getDrawableByResid(R.drawable.wellebex_doctor_followed));
        item.setTitle(R.string.wellebex_doctor_followed);
    }

    /**
     * 设置为取消关注
     */
    private void setUnFollowStatus() {
        MenuItem item = docToolBar.getMenu().findItem(R.id.doc_menu_follow);
        item.setIcon(getDrawableByResid(R.drawable.wellebex_doctor_unfollowed));
        item.setTitle(R.string.wellebex_doctor_follow);
    }

    @TargetApi(21)
    private Drawable getDrawableByResid(int resId) {
        // Context.getDrawable(int) exists from API 21. Older devices go through
        // Resources.getDrawable.
        return Build.VERSION.SDK_INT >= 21 ? getDrawable(resId) : getResources().getDrawable(resId);
    }

    /**
     * 设置Toolbar中的图标的点击事件监听器；
     */
    Toolbar.OnMenuItemClickListener toolBarItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{8538, 1});
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Any item other than follow is treated as share. The first share tap fetches the
            // share data, and DocDetailActivityClosure2x1 caches it and opens the board. Later
            // taps open the cached board directly. Returning true marks the click as handled.
            if (item.getItemId() == R.id.doc_menu_follow) {
                upFollowDoc();
            } else if (docShareInfo == null) {
                DepAPI.getInstance().getDocShare(docId, new DocDetailActivityClosure2x1(DocDetailActivity.this));
            } else {
                shareContentManager.showShareBoard();
            }
            return true;
        }
    };

    /**
     * 容器的手势滑动拦截监听器
     */
    CustomTouchFrameLayout.OnInterceptTouchEvent interceptTouchListener = new CustomTouchFrameLayout.OnInterceptTouchEvent() {
        // Direction of the last move passed to onIntercept. A null value means nothing has moved
        // since the last release, so onUp does nothing.
        private CustomTouchFrameLayout.MoveState lastState = null;

        static {
            fixHelper.fixfunc(new int[]{9162, 9163, 9164, 9165, 9166});
        }

        private void setChildScrollStatus(boolean scrollByFragment, boolean isScrollByActivity) {
            // The child may hold the touch stream (by disallowing parent interception) only when
            // it scrolls and the activity is not taking the gesture.
            docWholeContainer.requestDisallowInterceptTouchEvent(scrollByFragment && !isScrollByActivity);
        }

        /** 上滑时收起医生信息，已收起时下滑展开 */
        @Override
        public boolean onIntercept(CustomTouchFrameLayout.MoveState moveState) {
            // shown is the visible height of the header. Example: header height 300 and
            // translationY -120 give shown 180, so both UP and DOWN intercept. Fully expanded
            // (shown 300), UP intercepts and DOWN goes to the child. Fully collapsed (shown 0),
            // only DOWN intercepts.
            float shown = docBaseContainer.getHeight() + docExtraContainer.getTranslationY();
            boolean intercept = moveState == CustomTouchFrameLayout.MoveState.UP ? shown > 0 : shown < docBaseContainer.getHeight();
            // The direction is stored even when this move is not intercepted. onUp then snaps
            // toward it.
            lastState = moveState;
            setChildScrollStatus(!intercept, intercept);
            return intercept;
        }

        @Override
        public void onDown() {
            // The heights are measured again on each touch-down, so the collapse range follows the
            // current layout.
            resetContainerHeight();
        }

        /** 松手：收起或展开到底 */
        @Override
        public void onUp() {
            if (lastState == null) {
                return;
            }
            // UP snaps fully collapsed, and any other direction snaps fully open. Example: a
            // header height of 300 gives a target of -300.
            float to = lastState == CustomTouchFrameLayout.MoveState.UP ? -baseContainerHeight : 0;
            // With a single value, ObjectAnimator starts from the view's current translationY.
            // Only docExtraContainer is animated, and the chosen end listener moves the notice and
            // the header to match.
            ObjectAnimator animator = ObjectAnimator.ofFloat(docExtraContainer, "translationY", to);
            animator.addListener(lastState == CustomTouchFrameLayout.MoveState.UP
                    ? new DocDetailActivityClosure7(DocDetailActivity.this) : new DocDetailActivityClosure8(DocDetailActivity.this));
            animator.start();
            // Cleared so that a later release with no move in between does not animate again.
            lastState = null;
        }

        @Override
        public boolean onMove(CustomTouchFrameLayout.MoveState moveState, float diffY) {
            // The drag delta is added and the result clamped. Example: height 300, current -280,
            // diffY -50 gives -330, clamped to -300. Current -10 with diffY 40 gives 30, clamped
            // to 0.
            float y = Math.max(-baseContainerHeight, Math.min(0, docExtraContainer.getTranslationY() + diffY));
            docExtraContainer.setTranslationY(y);
            // The notice moves with the tab area. The header moves at half the distance, so it
            // shifts more slowly than the content over it.
            clinicFilterTvNotice.setTranslationY(y);
            docBaseContainer.setTranslationY(y / 2);
            return true;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child activity that returns RESULT_OK triggers a fresh follow-status check.
        if (resultCode == RESULT_OK) {
            checkFollowDocStatus();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Undoes the two registrations made in initLayout. The share board exists only if a share
        // request has succeeded.
        EventBus.getDefault().unregister(this);
        unregisterLoginObserver(this);
        if (shareContentManager != null) {
            shareContentManager.dismissShareBoard();
        }
        super.onDestroy();
    }

    public void onEventMainThread(DocExtrTabInitEvent event) {
        // The tab area reports it was built, so the heights are measured again.
        resetContainerHeight();
    }

    /** 关注数先于医生信息到时，建头部时带上 */
    public void onEventMainThread(AttentionDocNumEvent event) {
        // Only stores the count. A header fragment that already exists is not updated here.
        focusNum = event.getFocusedNum();
    }

    /**
     * 选择排班返回
     * @param clinicDate
     * @param regFee
     * @param clinicName
     * @param clinicArea
     * @param waitArea
     * @param schId
     * @param hosDistName
     * @param source
     */
    @Override
    public void onSelect(String clinicDate, Double regFee, String clinicName, String clinicArea, String waitArea, long schId, String hosDistName, SourceListRes source) {
        // Without an access token, the login screen opens and nothing is registered. Only the
        // source's schedule id and signal id are sent. If there is no default patient, patient id
        // 0 is sent. The loading dialog is shown before the request, and the result goes to
        // DocDetailActivityClosure9.
        if (Handler_String.isBlank(BaseRequestManager.getAccessToken())) {
            IntentUtils.startActivity(this, "com.wellebex.user.v1.activity.UserLoginActivity", (Bundle) null);
            return;
        }
        PatientInfoEntity patient = new PatientSelectDao(this).selectDefaultPatient();
        showLoadingDialog();
        RegisterRequestManager.getAddRegisterRes(this, source.getSchId(), source.getSignalId(),
                patient == null ? 0 : patient.getId(), new DocDetailActivityClosure9(this));
    }

    @Override
    public void onUserLogin() {
        // After login, the follow state for this doctor is asked from the server again.
        checkFollowDocStatus();
    }

    @Override
    public void onUserLogout() {
        // On logout, the state is reset locally without a request, and the icon shows "not
        // followed".
        isFocused = false;
        setUnFollowStatus();
    }
}
