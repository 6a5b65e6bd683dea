/*
 * Shows the recharge history of one patient card in a list. initLayout reads the card id from the
 * intent, registers for login and logout events and starts the request. The result arrives in
 * RechargeListActivityClosure, which ends the progress indicator, picks the empty, success or fail
 * view and hands the records to doSucccessEvent. A login triggers a fresh load, a logout closes
 * the page, and the fail view reloads on click. The static access methods let those callback
 * classes reach this activity's private methods and inherited view constants.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.cardrecharge.R;
import com.wellebex.cardrecharge.v1.constants.IntentConstant;
import com.wellebex.core.adapter.WellebexBaseAdapter;
import com.wellebex.net.entity.IRequestEntity;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.UserInfoProxyImpl;
import com.wellebex.netbus.v1.request.PublicWellebexHttpRequester;
import com.wellebex.netbus.v1.request.RechargeParamsUtil;
import com.wellebex.netbus.v1.response.recharge.RechargeListRes;
import com.wellebex.netbus.v1.response.recharge.RechargePageListRes;

import java.util.List;

/**
 * 描述： 就诊卡充值记录
 */
public class RechargeListActivity extends WellebexBaseActivity implements IUserStatusListener {

    /**
     * Card id sent with the request; it stays 0 when the intent lacks the extra, and
     * loadRechargeList then sends nothing.
     */
    private long pcId;
    private long patId; //患者id

    @InjectView
    private Toolbar wellebexToolBar;
    //列表
    @InjectView
    private ListView myRecLvList;

    /**
     * Static bridges used by the callback classes in this package: each one forwards to a private
     * method or returns one of the EMPTY_VIEW, SUCCESS_VIEW or FAIL_VIEW constants.
     */
    static void access$000(RechargeListActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return EMPTY_VIEW;
    }

    static View access$200(RechargeListActivity activity, int viewStatus) {
        return activity.setViewByStatus(viewStatus);
    }

    static int access$300() {
        return SUCCESS_VIEW;
    }

    static View access$400(RechargeListActivity activity, int viewStatus) {
        return activity.setViewByStatus(viewStatus);
    }

    static void access$500(RechargeListActivity activity, List<RechargeListRes> rechargeList) {
        activity.doSucccessEvent(rechargeList);
    }

    static void access$600(RechargeListActivity activity) {
        activity.endProgress();
    }

    static void access$700(RechargeListActivity activity) {
        activity.loadRechargeList();
    }

    static int access$800() {
        return FAIL_VIEW;
    }

    static View access$900(RechargeListActivity activity, int viewStatus) {
        return activity.setViewByStatus(viewStatus);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.card_recharge_list_layout;
    }

    @Override
    protected void initLayout() {
        // Only a null intent stops setup here; getInitData has already called finish, so no
        // listener is registered and no request is sent.
        if (!getInitData()) {
            return;
        }

        //注册登陆监听
        UserInfoProxyImpl.addListener(this);

        //初始化titlebar
        wellebexToolBar.setTitleTextAppearance(mContext, R.style.card_toolbar_titleStyle);
        wellebexToolBar.setTitle("充值记录");
        //加载充值记录
        loadRechargeList();
    }

    @Override
    public void onUserLogin() {
        //登陆成功后重新加载充值记录
        loadRechargeList();
    }

    @Override
    public void onUserLogout() {
        //页面关闭
        finish();
    }

    /**
     * 初始化传入的参数
     *
     * @return boolean
     */
    private boolean getInitData() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return false;
        }
        if (intent.hasExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_ID)) {
            pcId = intent.getLongExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_ID, 0);
        }

        if (intent.hasExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_ID)) {
            patId = intent.getLongExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_ID, 0);
        }
        return true;

    }

    /**
     * 加载充值记录
     */
    private void loadRechargeList() {
        if (0 == pcId) {
            return;
        }

        IRequestEntity entity = RechargeParamsUtil.accountlistLoadData(pcId);

        // Each load makes a new callback holding this activity, so a retry or a re-login gets its
        // own listener.
        IHttpRequestListener<RechargePageListRes> listener = new RechargeListActivityClosure(this);

        PublicWellebexHttpRequester.request(entity, listener);
    }

    /**
     * The adapter is replaced on every successful load, so the list shows only the latest result,
     * and each row comes from RechargeListActivityClosure2.
     */
    private void doSucccessEvent(List<RechargeListRes> rechargeList) {
        // 设置数据列表
        myRecLvList.setAdapter(new WellebexBaseAdapter<>(new RechargeListActivityClosure2(this), rechargeList));
    }

    @Override
    protected void onDestroy() {
        // Unregisters so the user-status manager no longer calls back into a destroyed activity.
        super.onDestroy();
        //注销登陆监听
        UserInfoProxyImpl.removeListener(this);
    }

}
