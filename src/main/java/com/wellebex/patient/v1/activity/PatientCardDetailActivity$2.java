/*
 * Shared click handler for the card detail buttons: it records whether the clicked view is the
 * unbind button, then shows a confirmation dialog whose text follows that choice, with one
 * callback class for both cases.
 */
package com.wellebex.patient.v1.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 就诊卡详情的按钮（PatientCardDetailActivity 的 viewOnClickListener）：加入医保或解绑，先确认
 */
class PatientCardDetailActivity$2 extends OnClickEffectiveListener {
    final PatientCardDetailActivity this$0;
    /** 最近点击的是否解绑按钮 */
    boolean release;

    static {
        fixHelper.fixfunc(new int[]{923, 1});
    }

    PatientCardDetailActivity$2(PatientCardDetailActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClickEffective(View view) {
        // Set anew on every click before the dialog opens, so it always reflects the latest
        // button; any other view counts as the insurance button.
        release = view == PatientCardDetailActivity.access$900(this$0);
        new MaterialDialog.Builder(this$0)
                .content(release ? R.string.patient_card_unbind_confirm : R.string.patient_card_insurance_confirm)
                .positiveText(R.string.patient_sure)
                .negativeText(R.string.patient_cancel)
                .callback(new PatientCardDetailActivityClosure2x1(this))
                .show();
    }
}
