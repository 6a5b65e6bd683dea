/*
 * HTTP callback for the card type list request, holding the main activity it reports to.
 */
package com.wellebex.transact.v1.activity;

import com.ali.fixHelper;
import java.util.ArrayList;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardTypeListRes;

import java.util.List;

/**
 * 获取就诊卡类型列表
 */
class CardTypeListListener implements IHttpRequestListener<PatientCardTypeListRes>{
    final PatientCardTransactMainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1385, 1386, 1387});
    }
    CardTypeListListener(final PatientCardTransactMainActivity activity) {
        this.activity = activity;
    }
    /**
     * The list element type matches the activity's patCardTypeList field, which is null until card
     * types arrive.
     */
    public void onSuccess(PatientCardTypeListRes cardTypeRes, List<PatientCardTypeListRes> cardTypeList, String resInfo) {
        // 只有医院可以办理的卡
        List<PatientCardTypeListRes> canCreate = new ArrayList<PatientCardTypeListRes>();
        for (PatientCardTypeListRes type : cardTypeList == null ? new ArrayList<PatientCardTypeListRes>() : cardTypeList) {
            if ("1".equals(type.getCanCreateCard())) {
                canCreate.add(type);
            }
        }
        activity.patCardTypeList = canCreate;
        activity.changeCardType();
    }
    public void onFail(String resCode, String resInfo) {
        activity.showShortToast(resInfo);
    }
}
