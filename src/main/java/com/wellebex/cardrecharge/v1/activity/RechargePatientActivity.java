/*
 * Lets the logged-in user pick a patient and card for a recharge, then opens the payment screen.
 * initLayout adds a PatientSelectFragment whose arguments mark it as serving recharge. As the
 * IPatientSelectListener, this activity supplies the notice text and the confirm button label. It
 * receives the chosen patient and card in onSelectPatient, which forwards them in a Bundle.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.router.WellebexCardRechargeRouteConfig;
import com.wellebex.cardrecharge.R;
import com.wellebex.cardrecharge.v1.constants.IntentConstant;
import com.wellebex.core.util.IntentUtils;
import com.wellebex.patient.v1.entity.PatientCardInfoEntity;
import com.wellebex.patient.v1.entity.PatientInfoEntity;
import com.wellebex.patient.v1.fragment.PatientSelectFragment;
import com.wellebex.patient.v1.listener.IPatientSelectListener;

/**
 * 描述：就诊卡充值 当前登陆人下拉框
 **/
public class RechargePatientActivity extends WellebexBaseActivity implements IPatientSelectListener {

    /**
     * Set in initLayout before initFragment uses it.
     */
    private FragmentManager fragmentManager;
    @InjectView
    private Toolbar wellebexToolBar;

    @Override
    protected int getLayoutId() {
        return R.layout.card_recharge_patient_layout;
    }

    @Override
    protected void initLayout() {
        // 初始化参数
        fragmentManager = getSupportFragmentManager();

        //初始化titlebar
        wellebexToolBar.setTitleTextAppearance(this, R.style.card_toolbar_titleStyle);
        wellebexToolBar.setTitle("就诊卡充值");

        // 加载当前登陆人下拉框
        initFragment(R.id.card_patient_fragment, IntentConstant.CARD_TYPE_FRAGMENT_RECHARGE);
    }

    @Override
    public String getNoticeInfo() {
        return "请选择当前用户的就诊卡进行充值";
    }

    @Override
    public String getSearchBtnText() {
        return "确认";
    }

    @Override
    public void onSelectPatient(PatientInfoEntity patInfo, PatientCardInfoEntity cardInfo) {
        // 成功回调数据，去充值
        Bundle bundle = new Bundle();
        // Patient id, card id and card number are the extras RechargePayActivity requires; the
        // card name is optional there, and no balance is sent, so its balance stays 0.
        bundle.putLong(IntentConstant.CARD_INTENT_PARAMS_PAT_ID, patInfo.getId());
        bundle.putLong(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_ID, cardInfo.getPcId());
        bundle.putString(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_NUM, cardInfo.getPatCardNo());
        bundle.putString(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_NAME, cardInfo.getPatCardName());
        IntentUtils.startActivity(mContext, WellebexCardRechargeRouteConfig.RECHARGE_PAY_ACTIVITY, bundle);
    }

    private void initFragment(int layId, int fragmentType) {
        // 判断如果创建了 不重复添加
        Fragment fragment = fragmentManager.findFragmentByTag(String.valueOf(layId));
        // The tag is the container id as a string; if the FragmentManager already holds a fragment
        // with that tag, for example after the activity is recreated, no second copy is added.
        if (null == fragment) {
            fragment = new PatientSelectFragment();
            // 构建传递参数对象
            Bundle args = new Bundle();
            args.putInt(IntentConstant.CARD_PATIENT_FRAGMENT_TYPE, fragmentType);
            fragment.setArguments(args);
            fragmentManager.beginTransaction().add(layId, fragment, String.valueOf(layId)).commit();
        }
    }
}
