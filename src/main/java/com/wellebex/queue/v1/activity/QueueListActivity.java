/*
 * Shows the waiting-queue entries for one patient in a pull-to-refresh list and lets the user add
 * or remove call-alert settings for a queue. The patient comes from the launching bundle, or else
 * from the default patient in local storage, and loadQueueList needs one before it sends a
 * request. Request results come back through QueueListActivityClosure2, 3 and 4, which reach into
 * this activity through its static access methods. Login, logout and QueueListRefreshEvent posts
 * all lead to an auto-refresh of the list.
 */
package com.wellebex.queue.v1.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RefreshListView;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.core.util.StringUtils;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.request.QueueRequestManager;
import com.wellebex.netbus.v1.response.queue.QueueListRes;
import com.wellebex.patient.v1.activity.PatientFaceActivity;
import com.wellebex.patient.v1.dao.PatientSelectDao;
import com.wellebex.patient.v1.entity.PatientInfoEntity;
import com.wellebex.queue.R;
import com.wellebex.queue.v1.dialog.QueueSettingDialog;
import com.wellebex.queue.v1.event.QueueListRefreshEvent;
import com.wellebex.queue.v1.listener.IQueueStatusChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import de.greenrobot.event.EventBus;

/**
 * @see 候诊队列页面
 */
public class QueueListActivity extends WellebexBaseActivity implements IUserStatusListener, SwipeRefreshLayout.OnRefreshListener, IQueueStatusChangeListener, QueueSettingDialog.IQueueSettingListener {

    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private CustomNoticeView wellebexNoticeView;

    @InjectView
    private View noticeContainer;

    @InjectView
    private RefreshListView queueLvList;
    /**
     * 提示信息部分
     */
    // 上次更新时间
    private TextView queueTvUpdateTime;

    @InjectView
    private ListView queueLvListContent;

    /**
     * 就诊人姓名，用于刷新。
     */
    private String patName;
    /**
     * 就诊人ID，用于刷新。
     */
    private long patId;
    /**
     * 就诊人身份证件号。
     */
    private String patIdCard;

    /**
     * Created in initListView; onEventMainThread checks it for null so that it skips refreshes
     * that arrive before the layout is set up.
     */
    private ListViewDataAdapter<QueueListRes> queueAdapter;

    /**
     * Static accessors used by the listener classes: the ones returning int give the SUCCESS_VIEW,
     * EMPTY_VIEW and FAIL_VIEW states, and the rest call setViewByStatus, loadQueueList or
     * endProgress, or return private fields.
     */
    static int access$000() {
        return SUCCESS_VIEW;
    }

    static View access$100(QueueListActivity x0, int x1) {
        return x0.setViewByStatus(x1);
    }

    static View access$1000(QueueListActivity x0, int x1) {
        return x0.setViewByStatus(x1);
    }

    static void access$1100(QueueListActivity x0, boolean x1) {
        x0.loadQueueList(x1);
    }

    static int access$1200() {
        return FAIL_VIEW;
    }

    static View access$1300(QueueListActivity x0, int x1) {
        return x0.setViewByStatus(x1);
    }

    static TextView access$200(QueueListActivity x0) {
        return x0.queueTvUpdateTime;
    }

    static int access$300() {
        return EMPTY_VIEW;
    }

    static View access$400(QueueListActivity x0, int x1) {
        return x0.setViewByStatus(x1);
    }

    static ListViewDataAdapter access$500(QueueListActivity x0) {
        return x0.queueAdapter;
    }

    static RefreshListView access$600(QueueListActivity x0) {
        return x0.queueLvList;
    }

    static void access$700(QueueListActivity x0) {
        x0.endProgress();
    }

    static void access$800(QueueListActivity x0) {
        x0.endProgress();
    }

    static int access$900() {
        return SUCCESS_VIEW;
    }

    // 初始化布局
    @Override
    protected int getLayoutId() {
        return R.layout.queue_main_list;
    }

    @Override
    protected void initLayout() {

        // Both registrations are undone in onDestroy; without that, login changes and events would
        // still reach a destroyed activity.
        this.registerLoginObserver(this);
        EventBus.getDefault().register(this);

        // This view is not injected; it is found inside the notice view, and each successful load
        // writes the update time into it.
        this.queueTvUpdateTime = (TextView) this.wellebexNoticeView
                .findViewById(R.id.note_tv_reserved);

        this.initListView();

        // Asks for an initial refresh right after the refresh listener has been attached in
        // initListView.
        queueLvList.autoRefresh();

    }


    @Override
    protected void initBundle(Bundle bundle) {

        // With no bundle the patient fields stay empty, and getInitData falls back to the default
        // patient.
        if (bundle != null) {

            this.patName = bundle.getString(PatientFaceActivity.PARAM_PATIENT_NAME);
            this.patId = bundle.getLong(PatientFaceActivity.PARAM_PATIENT_ID);
            this.patIdCard = bundle.getString(PatientFaceActivity.PARAM_PATIENT_CARDNO);
        }
    }

    private void initListView() {
        // Every row gets its view holder from QueueListActivityClosure.
        this.queueAdapter = new ListViewDataAdapter<>(new QueueListActivityClosure(this));
        this.queueLvListContent.setAdapter(this.queueAdapter);
        this.queueLvList.setOnRefreshListener(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.unregisterLoginObserver(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     *
     * @return 成功则返回true，否则返回false
     */
    private boolean getInitData() {

        // Only a blank patName triggers the lookup, so a patient taken from the bundle or from an
        // earlier lookup is kept. The result is false only when no default patient exists, after a
        // toast is shown.
        boolean result = true;

        if (StringUtils.isBlank(this.patName)) {
            PatientSelectDao patientSelectDao = new PatientSelectDao(this);
            PatientInfoEntity patientInfo = patientSelectDao.selectDefaultPatient();

            if (patientInfo == null) {
                this.showShortToast("您需要在首页选择就诊人。");
                result = false;
            } else {
                this.patName = patientInfo.getAppPatName();
                this.patId = patientInfo.getId();
                this.patIdCard = patientInfo.getIdcard();
            }
        }

        return result;
    }

    private void loadQueueList(boolean isPullDownRefresh) {
        // Without a patient, the pull-refresh is ended as failed and no request is sent.
        if (!this.getInitData()) {
            this.queueLvList.pullRefreshFail();
            return;
        }
        // The response goes to QueueListActivityClosure2, which sets the view state, replaces the
        // adapter data and raises alerts.
        QueueRequestManager.getQueueListRes(this, this.patId, this.patName, this.patIdCard, new QueueListActivityClosure2(this));
    }

    @Override
    public void addQueue(String queId, String name, int beforeTeamNum) {
        // This activity is passed as the dialog's listener, so a confirmed setting comes back
        // through addQueueSetting.
        new QueueSettingDialog(this, queId, name, beforeTeamNum, this).show();
    }

    @Override
    public void addQueueSetting(boolean ring, boolean vibrate, String queId, String name, String notify) {
        this.showProgress();
        // notify must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException. QueueListActivityClosure3 hides the progress view and reloads the
        // list on success.
        QueueRequestManager.addQueueSetting(this, queId, this.patId, Integer.valueOf(notify), ring, vibrate, new QueueListActivityClosure3(this));
    }

    @Override
    public void delQueue(String queId, String name) {
        this.showProgress();
        // QueueListActivityClosure4 hides the progress view on either outcome and reloads the list
        // only on success.
        QueueRequestManager.delQueueSetting(this, queId, this.patId, new QueueListActivityClosure4(this));
    }

    // 提醒设置提交中，endProgress 隐藏
    private void showProgress() {
        this.findViewById(R.id.base_view_progress).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        // The patient is saved only when one is known, and under the same keys initBundle reads,
        // so a recreated activity restores it.
        if (StringUtils.isNotBlank(this.patName)) {
            bundle.putString(PatientFaceActivity.PARAM_PATIENT_NAME, this.patName);
            bundle.putLong(PatientFaceActivity.PARAM_PATIENT_ID, this.patId);
            bundle.putString(PatientFaceActivity.PARAM_PATIENT_CARDNO, this.patIdCard);
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onUserLogin() {
        // After login the list reloads only if a patient can be resolved; otherwise getInitData
        // has already shown its toast.
        if (this.getInitData()) {
            this.queueLvList.autoRefresh();
        }
    }

    // 获取测试数据
    private List<QueueListRes> getTestData() {
        List<QueueListRes> queueListRes = new ArrayList<QueueListRes>();
        Random random = new Random();
        QueueListRes queue;

        for (int i = 0; i < 32; i++) {
            queue = new QueueListRes("1234", "张三", QueueListRes.QUEUE_TYPE_ADD_QUEUE, random.nextInt(2)+"123456");
            queueListRes.add(queue);
        }
        return queueListRes;
    }

    /*
     * (非 Javadoc)
     * <p>Title: onRefresh</p>
     * <p>Description: </p>
     */
    @Override
    public void onRefresh( ) {
        // A pull-down gesture reloads the list with isPullDownRefresh set to true.
        this.loadQueueList(true);
    }

    /*
     * (非 Javadoc)
     * <p>Title: onUserLogout</p>
     * <p>Description: </p>
     * @see com.wellebex.netbus.v1.listener.IUserStatusListener#onUserLogout()
     */
    @Override
    public void onUserLogout() {
        // patId > 0 marks that a patient was in use; clearing it and patName makes the next load
        // resolve the default patient again, or fail if there is none.
        if (this.patId > 0) {
            this.patId = 0;
            this.patName = null;
            this.queueAdapter.clearList();
            this.queueLvList.autoRefresh();
        }
    }

    /**
     * EventBus calls this on the main thread for each QueueListRefreshEvent, including the one
     * QueueAlertActivity posts.
     */
    public void onEventMainThread(final QueueListRefreshEvent event) {
        if (this.queueAdapter != null) {
            this.queueLvList.autoRefresh();
        }
    }
}
